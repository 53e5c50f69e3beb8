// Stand-in for the app's bundled arithmetic helper: a * b + c + 1 (tail - 1 where DexFileReader counts its tail down).
package unnamed;

public final class IntTriple {
    public static int combine(int a, int b, int c) {
        return a * b + c + 1;
    }
}
