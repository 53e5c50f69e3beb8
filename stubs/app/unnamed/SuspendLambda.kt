// Stand-in for the coroutine library's suspend-lambda base class (kotlin internal), as DataStoreUpdateLambda extends it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val outcome = invokeSuspend(result.getOrThrow())
        if (outcome !== COROUTINE_SUSPENDED) {
            (completion as Continuation<Any?>).resumeWith(Result.success(outcome))
        }
    }
}
