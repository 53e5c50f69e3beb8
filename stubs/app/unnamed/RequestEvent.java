// Stand-in for the SDK's request event that starts a session, as ServiceHub uses it.
package unnamed;

public class RequestEvent {
}
