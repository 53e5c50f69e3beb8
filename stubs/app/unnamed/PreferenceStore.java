// Stand-in for the SDK's preference store component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

import android.content.Context;

public class PreferenceStore implements ServiceComponent {
    public PreferenceStore(ComponentContext config, Context context) {
    }
}
