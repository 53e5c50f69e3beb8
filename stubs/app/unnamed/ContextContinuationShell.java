// Stand-in for the coroutine library's continuation wrapper that keeps a context (kotlin ContinuationImpl), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContextContinuationShell extends CoroutineBlock {
    public ContextContinuationShell(DataStoreMessage context, Continuation frame) {
        super(frame);
    }
}
