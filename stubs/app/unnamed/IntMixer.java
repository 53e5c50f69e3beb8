// Stand-in for the obfuscator's int arithmetic helpers, as ServiceHub (three operands) and KeyStoreValidator (four) call them.
package unnamed;

public final class IntMixer {
    public static int mix(int a, int b, int c) {
        return a ^ (b & c);
    }

    public static int mix(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
