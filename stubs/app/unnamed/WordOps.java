// Stand-in for the app's bundled word arithmetic helper (obfuscator output), as DataStoreUpdateLambda calls it.
package unnamed;

public final class WordOps {
    public static int fold(int a, int b, int c) {
        return a * 2 - b - c;
    }
}
