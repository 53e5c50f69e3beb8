// Stand-in for the app's bundled arithmetic helper: 1 - b - 4a, the first half of length + n with IntPair.combine.
package unnamed;

public final class IntMask {
    public static int mix(int a, int b) {
        return 1 - b - 4 * a;
    }
}
