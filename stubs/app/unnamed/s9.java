// Stand-in for kotlin-stdlib's array helpers (contains) as compiled into the app.
package unnamed;

public final class s9 {
    public static boolean e(String[] items, String item) {
        return kotlin.collections.ArraysKt.contains(items, item);
    }
}
