// Stand-in for an arithmetic helper of KeyStoreValidator (plain formula; see its call sites).
package unnamed;

public final class BitOps {
    public static int merge(int a, int b) {
        return 4 - b;
    }
}
