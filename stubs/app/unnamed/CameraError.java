// Stand-in for the camera library's camera error value, as the fragments build it.
package unnamed;

public final class CameraError {
    public CameraError(ErrorSource source, ErrorCode code, Throwable cause, int flags) {
    }
}
