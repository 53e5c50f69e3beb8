// Stand-in for the camera library's error-source enum: the one constant the fragments use.
package unnamed;

public enum ErrorSource {
    CAMERA2_EXCEPTION
}
