// Stand-in for the camera library's options for a batch of requests.
package unnamed;

public interface BatchOptions {
}
