// Stand-in for the obfuscator's two-term int arithmetic helper: their sum.
package unnamed;

public final class PairScrambler {
    public static int scramble(int a, int b) {
        return a + b;
    }
}
