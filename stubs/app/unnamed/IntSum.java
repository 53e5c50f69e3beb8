// Stand-in for the app's bundled arithmetic helper: the sum of four ints.
package unnamed;

public final class IntSum {
    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
