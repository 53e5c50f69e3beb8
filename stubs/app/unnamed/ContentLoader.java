// Stand-in for the SDK's content loader component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

import android.content.Context;

public class ContentLoader implements ServiceComponent {
    public ContentLoader(ComponentContext config, AppEnvironment environment, Context context) {
    }
}
