// Stand-in for the coroutine library's select builder (kotlinx select), as the fragments call it.
package unnamed

import kotlin.coroutines.CoroutineContext

class ClauseSelector(context: CoroutineContext) {
    fun onClause(clause: Any?, handler: Any?) {
    }

    companion object {
        suspend fun awaitSelection(selector: ClauseSelector): Any? = null
    }
}
