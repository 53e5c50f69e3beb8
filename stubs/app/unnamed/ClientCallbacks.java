// Stand-in for the SDK's client callbacks handed to the sync queue, as ServiceHub uses it.
package unnamed;

public class ClientCallbacks {
}
