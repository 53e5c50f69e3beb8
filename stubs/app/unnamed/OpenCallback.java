// Stand-in for the camera library's open-camera callback, as the fragments call it.
package unnamed;

public interface OpenCallback {
    void onError(Object device, CameraError error);
}
