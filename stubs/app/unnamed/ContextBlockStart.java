// Stand-in for the coroutine library's start continuation of a block with a context (kotlin createCoroutineUnintercepted), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextBlockStart extends CoroutineBlock {
    public ContextBlockStart(Continuation completion, CoroutineContext context, Handler3 block) {
        super(completion);
    }
}
