// Stand-in for the app's bundled arithmetic helper: a + b + c - d (at DerValue's index sites, position + 1).
package unnamed;

public final class MbaOffset {
    public static int next(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
