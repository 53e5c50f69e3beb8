// Stand-in for the app's bundled class-name hash helper (obfuscator output), as DataStoreUpdateLambda calls it.
package unnamed;

public final class NameHash {
    public static int combine(Class<?> type, int value) {
        return type.getName().hashCode() + value;
    }
}
