// Stand-in for the coroutine library's launch and withContext (kotlinx BuildersKt), as DataStoreUpdateLambda calls them.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineLaunchers {
    public static void launch(CoroutineScopeHolder scope, Object context, Object start, Object block, int defaults) {
    }

    public static Object withContext(Object context, Object block, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
