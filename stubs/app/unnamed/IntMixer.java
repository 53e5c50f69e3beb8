// Stand-in for an arithmetic helper of KeyStoreValidator (plain formula; see its call sites).
package unnamed;

public final class IntMixer {
    public static int mix(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
