// Stand-in for the coroutine library's start continuation of a block, empty context (kotlin createCoroutineUnintercepted), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PlainBlockStart extends CoroutineBlock {
    public PlainBlockStart(Function1 block, Continuation completion) {
        super(completion);
    }
}
