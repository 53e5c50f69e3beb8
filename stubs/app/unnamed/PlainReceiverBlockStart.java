// Stand-in for the coroutine library's start continuation of a receiver block, empty context (kotlin createCoroutineUnintercepted), as ContinuationUtils builds it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PlainReceiverBlockStart extends CoroutineBlock {
    public PlainReceiverBlockStart(Function2 block, Object receiver, Continuation completion) {
        super(completion);
    }
}
