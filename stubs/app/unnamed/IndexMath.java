// Stand-in for the app's bundled index arithmetic helper (obfuscator output), as DataStoreUpdateLambda calls it.
package unnamed;

public final class IndexMath {
    public static int combine(int a, int b) {
        return a + b;
    }
}
