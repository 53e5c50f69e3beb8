// Stand-in for the coroutine library's closed channel result (kotlinx ChannelResult.Closed).
package unnamed;

public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
