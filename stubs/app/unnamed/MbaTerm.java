// Stand-in for the app's bundled arithmetic helper: 2(a - b) + c (the unset key slots 11 and 13 in DerValue).
package unnamed;

public final class MbaTerm {
    public static int reduce(int a, int b, int c) {
        return 2 * (a - b) + c;
    }
}
