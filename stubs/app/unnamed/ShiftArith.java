// Stand-in for an arithmetic helper of LocationChecker (plain formula; see its call sites).
package unnamed;

public final class ShiftArith {
    public static int merge(int a, int b, int c) {
        return a * b + c + 1;
    }
}
