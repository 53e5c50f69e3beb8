// Stand-in for the camera capture configuration, as RequestExecutor passes it on.
package unnamed;

public class CaptureOptions {
}
