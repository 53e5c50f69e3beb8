// Stand-in for the obfuscator's four-term int arithmetic helper: their sum.
package unnamed;

public final class QuadScrambler {
    public static int scramble(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
