// Stand-in for the camera library's request queue: its coroutine lock and pending entries.
package unnamed

import java.util.Queue

class RequestQueue(val lock: Lock, val pending: Queue<Any?>) {
    interface Lock {
        suspend fun acquire()

        fun release(owner: Any?)
    }
}
