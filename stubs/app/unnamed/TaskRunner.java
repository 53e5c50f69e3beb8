// Stand-in for the SDK's task runner component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class TaskRunner implements ServiceComponent {
    public TaskRunner(ComponentContext config, AppEnvironment environment) {
    }
}
