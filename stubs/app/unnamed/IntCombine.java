// Stand-in for the app's bundled arithmetic helper: a + b + c - d (at DexFileReader's index sites, position + 3 and + 1).
package unnamed;

public final class IntCombine {
    public static int sumMinusLast(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
