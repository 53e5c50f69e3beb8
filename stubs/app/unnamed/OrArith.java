// Stand-in for an arithmetic helper of a byte decoder of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class OrArith {
    public static int fold(int a, int b, int c) {
        return 2 * a - b - c;
    }
}
