// Stand-in for the camera session error (camera SessionConfig.SessionError), as RequestExecutor names it.
package unnamed;

public class RequestError {
}
