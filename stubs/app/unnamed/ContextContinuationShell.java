// Stand-in for the coroutine library's continuation wrapper that keeps a context (kotlin ContinuationImpl), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextContinuationShell extends CoroutineBlock {
    public ContextContinuationShell(CoroutineContext context, Continuation frame) {
        super(frame);
    }
}
