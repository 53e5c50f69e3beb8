// Stand-in for the camera library's camera-id helper; gives the id as it is.
package unnamed;

public final class CameraIds {
    private CameraIds() {
    }

    public static String format(String cameraId) {
        return cameraId;
    }
}
