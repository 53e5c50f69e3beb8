// Stand-in for the obfuscator's long arithmetic helper (four-operand sum).
package unnamed;

public final class LongMixer {
    public static long mix(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
