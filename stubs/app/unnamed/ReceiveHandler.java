// Stand-in for the processing queue's select handler for a received item.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReceiveHandler {
    public ReceiveHandler(ProcessingQueue queue, Continuation<?> continuation, int variant) {
    }
}
