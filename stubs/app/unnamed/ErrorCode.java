// Stand-in for the camera library's error-code value.
package unnamed;

public final class ErrorCode {
    public ErrorCode(int value) {
    }
}
