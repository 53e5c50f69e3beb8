// Stand-in for the SDK's data loader component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

import android.content.Context;

public class DataLoader implements ServiceComponent {
    public DataLoader(ComponentContext config, AppEnvironment environment, Context context, DeviceInfoOptions options) {
    }
}
