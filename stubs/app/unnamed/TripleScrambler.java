// Stand-in for the obfuscator's three-term int arithmetic helper, called as (x | y, x, y): 2a - b - c, which is x ^ y.
package unnamed;

public final class TripleScrambler {
    public static int scramble(int a, int b, int c) {
        return 2 * a - b - c;
    }
}
