/*
 * Checked exception for an expected but absent camera, keeping an integer code alongside the
 * runtime cause.
 */
package unnamed;

public final class CameraMissingException extends Exception {
    public final int errorCode;

    public CameraMissingException(int value, RuntimeException cause) {
        super("Expected camera missing from device.", cause);
        errorCode = value;
    }
}
