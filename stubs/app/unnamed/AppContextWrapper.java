// Stand-in for the SDK's app context wrapper that looks up settings by name, as ServiceHub calls it.
package unnamed;

import android.content.Context;

public class AppContextWrapper {
    public AppContextWrapper(Context context) {
    }

    public String resolve(String name) {
        return null;
    }

    public void reset() {
    }
}
