// Stand-in for the obfuscator's int arithmetic helper (two-operand difference).
package unnamed;

public final class PairMixer {
    public static int mix(int a, int b) {
        return a - b;
    }
}
