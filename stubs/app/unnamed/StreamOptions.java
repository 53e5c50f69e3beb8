// Stand-in for the camera library's stream implementation options.
package unnamed;

public final class StreamOptions {
}
