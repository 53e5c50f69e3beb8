// Stand-in for the database library's change notifier: its change flow and observer registry.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.locks.Lock

class ChangeNotifier(val changes: MutableSharedFlow<Set<String>>, val registry: Registry) {
    class Registry(val lock: Lock, val observers: Map<Any?, Entry>)

    class Entry(val observer: Observer, val names: Array<String>, val singleNameSet: Set<String>)

    abstract class Observer {
        abstract fun onChanged(names: Set<String>)
    }
}
