// Stand-in for the coroutine library's base continuation (kotlin BaseContinuationImpl), as ContinuationUtils calls it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Resuming forwards the result straight to completion; Kotlin's BaseContinuationImpl first runs
 * invokeSuspend.
 */
public abstract class CoroutineBlock implements Continuation {
    public final Continuation completion;

    protected CoroutineBlock(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }

    public Continuation<Unit> create(Continuation<?> completion) {
        throw new UnsupportedOperationException();
    }

    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException();
    }
}
