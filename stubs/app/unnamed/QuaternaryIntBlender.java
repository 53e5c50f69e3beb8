// Stand-in for an arithmetic helper of the byte decoders of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class QuaternaryIntBlender {
    public static int blend(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
