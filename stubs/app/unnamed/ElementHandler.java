// Stand-in for the coroutine library's per-element suspend action (kotlinx internal), as DataStoreUpdateLambda calls it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ElementHandler {
    Object invoke(Object element, Continuation<?> continuation);
}
