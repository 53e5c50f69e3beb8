// Stand-in for the bundled failure helpers (kotlin's error()/check()) and error reporter that the fragments call.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void bug(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void report(String message) {
        Log.e("Logger", message);
    }
}
