/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class InputFailureException extends AndroidRuntimeException {
    public InputFailureException(String cause) {
        super(cause);
    }
}
