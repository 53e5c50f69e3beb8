// Stand-in for the coroutine library's continuation wrapper for an empty context (kotlin RestrictedContinuationImpl), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PlainContinuationShell extends CoroutineBlock {
    public PlainContinuationShell(Continuation frame) {
        super(frame);
    }
}
