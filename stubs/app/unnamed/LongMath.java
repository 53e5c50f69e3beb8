// Stand-in for the app's bundled long arithmetic helper (obfuscator output), as DataStoreUpdateLambda calls it.
package unnamed;

public final class LongMath {
    public static long mix(long a, long b, long c, long d) {
        return a ^ b ^ c ^ d;
    }
}
