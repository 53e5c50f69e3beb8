// Stand-in for the SDK's context helper that ServiceHub hands to the byte codec.
package unnamed;

import android.content.Context;

public class ContextHelper {
    public ContextHelper(Context context) {
    }
}
