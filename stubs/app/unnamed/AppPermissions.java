// Stand-in for the checker library's permission check.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppPermissions {
    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
