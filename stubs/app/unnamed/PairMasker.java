// Stand-in for the obfuscator's two-term int masking helper: a & b.
package unnamed;

public final class PairMasker {
    public static int mask(int a, int b) {
        return a & b;
    }
}
