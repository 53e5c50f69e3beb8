// Stand-in for the coroutine library's channel result box (kotlinx ChannelResult).
package unnamed;

public final class SendResult {
    public SendResult(Object holder) {
    }
}
