// Stand-in for the coroutine library's start continuation of a receiver block with a context (kotlin createCoroutineUnintercepted), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextReceiverBlockStart extends CoroutineBlock {
    public ContextReceiverBlockStart(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion);
    }
}
