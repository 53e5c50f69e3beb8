// Stand-in for an arithmetic helper of the byte decoders of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class BinaryIntFolder {
    public static int fold(int a, int b) {
        return a - b;
    }
}
