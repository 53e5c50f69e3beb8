// Stand-in for the coroutine library's launch builders (kotlinx launch), as the fragments call them.
package unnamed

import kotlinx.coroutines.CoroutineScope

object CoroutineStarters {
    fun startTask(scope: CoroutineScope, block: DrainTask) {
    }

    fun startJob(scope: CoroutineScope, block: ProcessTask): JobHandle = JobHandle()
}
