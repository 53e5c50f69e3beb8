// Stand-in for the SDK's remote config component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class RemoteConfigClient implements ServiceComponent {
    public RemoteConfigClient(ComponentContext config, AppEnvironment environment) {
    }
}
