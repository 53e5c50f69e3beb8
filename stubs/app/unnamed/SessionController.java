// Stand-in for the SDK's session controller that ServiceHub.initSession starts.
package unnamed;

public class SessionController {
    public SessionController(ComponentContext config, AppEnvironment environment, RequestEvent requestEvent,
            boolean flag) {
    }
}
