// Stand-in for the coroutine library's interceptable continuation (kotlin ContinuationImpl), as ContinuationUtils calls it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface InterceptableContinuation {
    Continuation intercepted();
}
