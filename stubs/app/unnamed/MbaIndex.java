// Stand-in for the app's bundled arithmetic helper: 1 - a - b (with MbaBits.merge, length - tail at DerValue's index sites).
package unnamed;

public final class MbaIndex {
    public static int combine(int a, int b) {
        return 1 - a - b;
    }
}
