// Stand-in for an arithmetic helper of KeyStoreValidator (plain formula; see its call sites).
package unnamed;

public final class IntOps {
    public static int combine(int a, int b) {
        return a + b;
    }
}
