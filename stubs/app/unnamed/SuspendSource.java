// Stand-in for the coroutine library's receive channel (kotlinx ReceiveChannel), as DataStoreUpdateLambda calls it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    Object receive(Continuation<?> continuation);
}
