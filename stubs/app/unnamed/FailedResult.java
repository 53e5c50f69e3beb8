// Stand-in for the coroutine library's failed channel result (kotlinx ChannelResult.Failed).
package unnamed;

public class FailedResult {
}
