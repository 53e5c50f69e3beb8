// Stand-in for the coroutine library's start continuation of a block with a context (kotlin createCoroutineUnintercepted), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ContextBlockStart extends CoroutineBlock {
    public ContextBlockStart(Continuation completion, CoroutineContext context, Function1 block) {
        super(completion);
    }
}
