// Stand-in for an arithmetic helper of the byte decoders of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class MaskArith {
    public static int blend(int a, int b) {
        return (a << 2) + b;
    }
}
