// Stand-in for the event transport's debug logger.
package unnamed;

import android.util.Log;

public final class TransportLog {
    public static void debug(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }
}
