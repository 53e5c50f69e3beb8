// Stand-in for the SDK's network options read from the client options, as ServiceHub uses it.
package unnamed;

public class NetworkOptions {
}
