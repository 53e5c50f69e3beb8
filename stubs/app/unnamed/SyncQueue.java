// Stand-in for the SDK's sync queue component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class SyncQueue implements ServiceComponent {
    public SyncQueue(ComponentContext config, ClientSettings settings, AppEnvironment environment,
            NetworkOptions networkOptions, ClientCallbacks callbacks) {
    }
}
