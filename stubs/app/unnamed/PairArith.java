// Stand-in for an arithmetic helper of the byte decoders of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class PairArith {
    public static int combine(int a, int b) {
        return a - b;
    }
}
