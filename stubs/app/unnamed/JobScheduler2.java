// Stand-in for the SDK's job scheduler component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class JobScheduler2 implements ServiceComponent {
    public JobScheduler2(ComponentContext config, AppEnvironment environment) {
    }
}
