// Stand-in for the app's bundled arithmetic helper: c + d - a * b (length - tail, and slot 1 in DerValue.describe).
package unnamed;

public final class MbaSum {
    public static int reduce(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
