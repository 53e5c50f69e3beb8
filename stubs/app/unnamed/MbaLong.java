// Stand-in for the app's bundled arithmetic helper: the sum of four longs.
package unnamed;

public final class MbaLong {
    public static long reduce(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
