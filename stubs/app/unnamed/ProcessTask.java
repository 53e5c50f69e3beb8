// Stand-in for the processing queue's coroutine body that processes one item.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessTask {
    public ProcessTask(ProcessingQueue queue, Object item, Continuation<?> continuation, int variant) {
    }
}
