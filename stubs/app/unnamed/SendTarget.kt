// Stand-in for the coroutine library's send channel (kotlinx SendChannel), as the fragments call it.
package unnamed

interface SendTarget {
    suspend fun send(element: Any?)
}
