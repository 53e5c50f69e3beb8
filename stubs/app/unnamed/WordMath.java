// Stand-in for the app's bundled word arithmetic helper (obfuscator output), as DataStoreUpdateLambda calls it.
package unnamed;

public final class WordMath {
    public static int blend(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
