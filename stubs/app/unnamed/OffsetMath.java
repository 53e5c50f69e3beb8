// Stand-in for the app's bundled arithmetic helper: c + d - a * b (at KindDispatcher's key index, length - tail).
package unnamed;

public final class OffsetMath {
    public static int offset(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
