// Stand-in for an arithmetic helper of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class TernaryLongMixer {
    public static long mix(long a, long b, long c) {
        return 2 * (a - b) + c;
    }
}
