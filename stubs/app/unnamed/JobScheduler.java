// Stand-in for the SDK's job scheduler component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class JobScheduler implements ServiceComponent {
    public JobScheduler(ComponentContext config, AppEnvironment environment) {
    }
}
