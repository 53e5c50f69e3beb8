// Stand-in for an arithmetic helper of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class TernaryIntMixer {
    public static int mix(int a, int b, int c) {
        return 2 * a - b - c;
    }
}
