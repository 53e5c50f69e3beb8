// Stand-in for the SDK's push component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class PushController implements ServiceComponent {
    public PushController(ComponentContext config, AppEnvironment environment) {
    }
}
