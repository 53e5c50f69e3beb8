// Stand-in for an arithmetic helper of the byte decoders of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class UnaryIntMixer {
    public static int mix(int a) {
        return a % 4;
    }
}
