// Stand-in for the SDK's log writer component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class LogWriter implements ServiceComponent {
    public LogWriter(ComponentContext config, ClientSettings settings, AppEnvironment environment,
            NetworkOptions networkOptions) {
    }
}
