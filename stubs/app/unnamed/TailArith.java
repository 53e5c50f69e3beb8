// Stand-in for an arithmetic helper of a byte decoder of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class TailArith {
    public static int apply(int a) {
        return a % 4;
    }
}
