// Stand-in for the coroutine library's scope (kotlinx CoroutineScope), as DataStoreUpdateLambda calls it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScopeHolder {
    CoroutineContext context();
}
