// Stand-in for the SDK's manifest reader, as ServiceHub calls it.
package unnamed;

import android.content.Context;

public final class ConfigReader {
    public static ManifestInfo readManifest(Context context) {
        return null;
    }
}
