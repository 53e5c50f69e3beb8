// Stand-in for the DataStore's failure message, queued by CallbackAdapter when the scope fails.
package unnamed;

public final class FailureMessage {
    public FailureMessage(Throwable cause) {
    }
}
