// Stand-in for the camera library's capture request.
package unnamed;

public interface RequestSpec {
}
