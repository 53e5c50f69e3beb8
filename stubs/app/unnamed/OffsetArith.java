// Stand-in for an arithmetic helper of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class OffsetArith {
    public static int apply(int a, int b) {
        return b - a;
    }
}
