// Stand-in for the coroutine library's await on a task (kotlinx Task.await), as the fragments call it.
package unnamed

object TaskAwaiter {
    suspend fun await(task: Any?): Any? = null
}
