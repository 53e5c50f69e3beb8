// Stand-in for the serial executor's coroutine body that drains its work queue.
package unnamed;

import kotlin.Triple;
import kotlin.coroutines.Continuation;

public final class DrainTask {
    public DrainTask(Triple queue, Continuation<?> continuation) {
    }
}
