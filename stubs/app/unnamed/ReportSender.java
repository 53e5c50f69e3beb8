// Stand-in for the SDK's report sender component that ServiceHub builds, as ServiceHub calls it.
package unnamed;

public class ReportSender implements ServiceComponent {
    public ReportSender(ComponentContext config, AppEnvironment environment) {
    }
}
