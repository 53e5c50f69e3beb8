// Stand-in for the camera library's camera opener, holding the backend that opens cameras.
package unnamed;

public final class CameraOpener {
    public final Backend backend;

    public CameraOpener(Backend backend) {
        this.backend = backend;
    }

    public interface Backend {
        void openCamera(String cameraId, OpenCallback callback);
    }
}
