// Stand-in for the camera library's error-code mapping: the code a CameraMissingException carries, else 0.
package unnamed;

public final class CameraErrors {
    private CameraErrors() {
    }

    public static int errorCodeOf(Exception e) {
        return e instanceof CameraMissingException ? ((CameraMissingException) e).errorCode : 0;
    }
}
