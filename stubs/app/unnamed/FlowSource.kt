// Stand-in for the coroutine library's flow type (kotlinx Flow), as the fragments call it.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface FlowSource {
    suspend fun collect(collector: EntryCollector)

    fun produce(scope: CoroutineScope): MessageChannel
}
