// Stand-in for the SDK's device info component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class DeviceInfo implements ServiceComponent {
    public DeviceInfo(ComponentContext config, AppEnvironment environment) {
    }
}
