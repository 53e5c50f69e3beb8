// Stand-in for the atomic id counter (atomicfu AtomicLong as compiled: a volatile field and its updater).
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class IdCounter {
    public static final AtomicLongFieldUpdater<IdCounter> updater =
            AtomicLongFieldUpdater.newUpdater(IdCounter.class, "value");

    private volatile long value;
}
