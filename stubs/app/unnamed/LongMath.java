// Stand-in for the app's bundled long arithmetic helpers (obfuscator output), as the fragments call them.
package unnamed;

public final class LongMath {
    public static long encode(long millis) {
        return (millis << 1) + 1;
    }

    public static long sum(long a, long b) {
        return a + b;
    }

    public static long mix(long a, long b, long c, long d) {
        return a ^ b ^ c ^ d;
    }
}
