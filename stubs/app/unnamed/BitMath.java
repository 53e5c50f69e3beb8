// Stand-in for the app's bundled bit arithmetic helper (obfuscator output), as DataStoreUpdateLambda calls it.
package unnamed;

public final class BitMath {
    public static int merge(int a, int b) {
        return a + b;
    }
}
