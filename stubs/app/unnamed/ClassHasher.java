// Stand-in for the obfuscator's class-name arithmetic helper and the field descriptor builder that the fragments call.
package unnamed;

public final class ClassHasher {
    public static int hash(Class<?> type, int key) {
        return type.getName().length() ^ key;
    }

    public static Object describe(Class type, Object property) {
        return property;
    }

    public static void seal(Object descriptor) {
    }
}
