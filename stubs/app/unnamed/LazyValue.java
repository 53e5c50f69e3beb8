// Stand-in for a lazily created value (kotlin Lazy), as CallbackAdapter checks and reads it.
package unnamed;

public interface LazyValue {
    boolean isInitialized();

    Object getValue();
}
