// Stand-in for the obfuscator's four-term int masking helper: (b | c) - a + d.
package unnamed;

public final class QuadMasker {
    public static int mask(int a, int b, int c, int d) {
        return (b | c) - a + d;
    }
}
