// Stand-in for the obfuscator's class-name arithmetic helper: the name length mixed with k (gives slot 4 at EventUploader's index site).
package unnamed;

public final class ClassScrambler {
    public static int scramble(Class<?> type, int k) {
        return type.getName().length() ^ k;
    }
}
