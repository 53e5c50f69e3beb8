// Stand-in for the app's bundled arithmetic helper: a + b + c - d (at KindDispatcher's index site, position + 1).
package unnamed;

public final class IndexMath {
    public static int next(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
