// Stand-in for the obfuscator's four-term long arithmetic helper: their sum (gives slots 3 and 18 at EventUploader's index sites).
package unnamed;

public final class LongScrambler {
    public static long scramble(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
