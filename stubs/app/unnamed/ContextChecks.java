// Stand-in for the coroutine library's context check (kotlinx ensureActive), as DataStoreUpdateLambda calls it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ContextChecks {
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
