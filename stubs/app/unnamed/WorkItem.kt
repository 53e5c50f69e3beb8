// Stand-in for the serial executor's queued work item.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class WorkItem(
    block: suspend CoroutineScope.() -> Any?,
    result: CompletableDeferred<Any?>,
    mode: ExecutionMode,
    context: CoroutineContext,
)
