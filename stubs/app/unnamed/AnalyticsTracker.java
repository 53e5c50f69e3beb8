// Stand-in for the SDK's analytics component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

import android.content.Context;

public class AnalyticsTracker implements ServiceComponent {
    public AnalyticsTracker(Context context, ClientSettings settings, AppEnvironment environment) {
    }
}
