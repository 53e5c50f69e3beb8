// Stand-in for the camera session configuration (camera SessionConfig), as the fragments name it.
package unnamed;

public class Request {
}
