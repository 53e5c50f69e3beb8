// Stand-in for the SDK's app environment handle passed to every component, as ServiceHub uses it.
package unnamed;

public class AppEnvironment {
}
