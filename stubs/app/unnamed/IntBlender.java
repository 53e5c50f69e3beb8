// Stand-in for the obfuscator's int arithmetic helper (four-operand sum).
package unnamed;

public final class IntBlender {
    public static int blend(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
