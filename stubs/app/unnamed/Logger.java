// Stand-in for the bundled failure helper (kotlin's error()/checkNotNull), as CallbackAdapter calls it.
package unnamed;

public final class Logger {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
