// Stand-in for the SDK's cache component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class CacheController implements ServiceComponent {
    public CacheController(ComponentContext config, ClientSettings settings, AppEnvironment environment) {
    }
}
