// Stand-in for an arithmetic helper of the byte decoders of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class MixArith {
    public static int merge(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
