// Stand-in for an arithmetic helper of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class QuaternaryLongMixer {
    public static long mix(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
