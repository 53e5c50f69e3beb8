// Stand-in for the coroutine library's closed-channel exception (kotlinx ClosedSendChannelException).
package unnamed;

public final class ClosedChannelError extends IllegalStateException {
    public ClosedChannelError(String message) {
        super(message);
    }
}
