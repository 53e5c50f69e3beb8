// Stand-in for the SDK's client settings passed to the hub's components, as ServiceHub uses it.
package unnamed;

public class ClientSettings {
}
