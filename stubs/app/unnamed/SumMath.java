// Stand-in for the app's bundled arithmetic helper: 1 - a - b (with MergeMath.merge, length - tail at KindDispatcher's key index).
package unnamed;

public final class SumMath {
    public static int sum(int a, int b) {
        return 1 - a - b;
    }
}
