// Stand-in for the app's bundled error reporter: writes the message to the log.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void report(String message) {
        Log.e("Logger", message);
    }
}
