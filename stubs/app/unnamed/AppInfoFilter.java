// Stand-in for the checker library's filter of installed apps.
package unnamed;

import android.content.pm.ApplicationInfo;

public final class AppInfoFilter {
    public static boolean isExcluded(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static void decode(byte[] data, byte[] key) {
    }
}
