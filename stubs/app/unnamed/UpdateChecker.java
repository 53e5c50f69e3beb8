// Stand-in for the SDK's update checker component that ServiceHub builds from the manifest, as ServiceHub calls it.
package unnamed;

public class UpdateChecker implements ServiceComponent {
    public UpdateChecker(ManifestInfo manifest, ClientSettings settings, AppEnvironment environment) {
    }
}
