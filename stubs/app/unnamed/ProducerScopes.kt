// Stand-in for the coroutine library's awaitClose (kotlinx ProducerScope.awaitClose), as the fragments call it.
package unnamed

object ProducerScopes {
    suspend fun awaitClosing(producer: ProducerChannel, onClose: UnregisterAction) {
    }
}
