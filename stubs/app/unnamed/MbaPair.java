// Stand-in for the app's bundled arithmetic helper: a & b (slot 4, the one asBigInteger leaves unset).
package unnamed;

public final class MbaPair {
    public static int reduce(int a, int b) {
        return a & b;
    }
}
