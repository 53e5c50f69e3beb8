// Stand-in for the app's bundled arithmetic helper: the sum of four ints.
package unnamed;

public final class MixMath {
    public static int combine(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
