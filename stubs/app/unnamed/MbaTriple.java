// Stand-in for the app's bundled arithmetic helper: 2a - b - c (the xor of b and c when a is b | c).
package unnamed;

public final class MbaTriple {
    public static int reduce(int a, int b, int c) {
        return 2 * a - b - c;
    }
}
