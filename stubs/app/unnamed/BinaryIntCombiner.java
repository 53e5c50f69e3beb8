// Stand-in for an arithmetic helper of the byte decoders of CryptoHelper (plain formula; see its call sites).
package unnamed;

public final class BinaryIntCombiner {
    public static int combine(int a, int b) {
        return (a << 2) + b;
    }
}
