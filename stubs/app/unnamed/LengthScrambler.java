// Stand-in for the obfuscator's length helper: the bytes left over after whole 4-byte groups.
package unnamed;

public final class LengthScrambler {
    public static int scramble(int length) {
        return length % 4;
    }
}
