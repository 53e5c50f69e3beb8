// Stand-in for the app's bundled index arithmetic helpers (obfuscator output), as KindDispatcher and DataStoreUpdateLambda call them.
package unnamed;

public final class IndexMath {
    /** a + b + c - d: KindDispatcher's index site, position + 1. */
    public static int next(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int combine(int a, int b) {
        return a + b;
    }
}
