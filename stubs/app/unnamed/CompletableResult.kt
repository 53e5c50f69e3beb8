// Stand-in for the coroutine library's completable deferred (kotlinx CompletableDeferred); hands on to kotlinx-coroutines.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class CompletableResult {
    private val deferred = CompletableDeferred<Any?>()

    suspend fun await(): Any? = deferred.await()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun completeExceptionally(error: Throwable): Boolean = deferred.completeExceptionally(error)
}
