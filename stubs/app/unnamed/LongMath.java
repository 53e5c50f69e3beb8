// Stand-in for the long arithmetic helpers, as the fragments call them.
package unnamed;

public final class LongMath {
    public static long encode(long millis) {
        return (millis << 1) + 1;
    }

    public static long sum(long a, long b) {
        return a + b;
    }
}
