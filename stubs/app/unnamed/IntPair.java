// Stand-in for the app's bundled arithmetic helper: 1 - a - b (with IntMask.mix, length - tail at DexFileReader's sites).
package unnamed;

public final class IntPair {
    public static int combine(int a, int b) {
        return 1 - a - b;
    }
}
