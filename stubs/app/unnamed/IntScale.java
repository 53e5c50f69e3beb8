// Stand-in for the app's bundled arithmetic helper: c + d - a * b (at DexFileReader's key index, length - tail).
package unnamed;

public final class IntScale {
    public static int sumMinusScaled(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
