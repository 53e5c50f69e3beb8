// Stand-in for the obfuscator's class-name arithmetic helper: the class name's length mixed with a key.
package unnamed;

public final class ClassHasher {
    public static int hash(Class<?> type, int key) {
        return type.getName().length() ^ key;
    }
}
