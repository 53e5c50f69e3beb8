// Stand-in for the obfuscator's int arithmetic helper (three-operand mix).
package unnamed;

public final class IntMixer {
    public static int mix(int a, int b, int c) {
        return a ^ (b & c);
    }
}
