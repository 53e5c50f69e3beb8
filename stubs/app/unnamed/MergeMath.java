// Stand-in for the app's bundled arithmetic helper: 1 - b - 4a, the first half of length + n with SumMath.sum.
package unnamed;

public final class MergeMath {
    public static int merge(int a, int b) {
        return 1 - b - 4 * a;
    }
}
