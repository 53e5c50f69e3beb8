// Stand-in for an arithmetic helper of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class BinaryIntMixer {
    public static int mix(int a, int b) {
        return b + 2 * ~a;
    }
}
