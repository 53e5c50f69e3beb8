// Stand-in for a key-value string store (SharedPreferences-like), as CallbackAdapter writes to it.
package unnamed;

public interface StringStore {
    void putString(String key, String value);
}
