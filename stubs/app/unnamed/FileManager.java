// Stand-in for the SDK's file manager component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class FileManager implements ServiceComponent {
    public FileManager(ComponentContext config, AppEnvironment environment) {
    }
}
