// Stand-in for the app's bundled notification-channel compat helpers (API 26+ calls).
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

public final class ChannelCompat {
    private ChannelCompat() {
    }

    public static Notification.Builder builder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /** Notification channels exist from API 26 on. */
    public static void require() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("notification channels need API 26");
        }
    }
}
