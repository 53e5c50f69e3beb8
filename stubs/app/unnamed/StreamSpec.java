// Stand-in for the camera stream specification (camera StreamSpec), as the fragments name it.
package unnamed;

public class StreamSpec {
}
