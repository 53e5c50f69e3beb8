// Stand-in for the SDK's component registry context that ServiceHub keeps as its config, as ServiceHub uses it.
package unnamed;

public class ComponentContext {
}
