// Stand-in for the thread factory of HandlerExecutor's pool, as HandlerExecutor calls it.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    public PoolThreadFactory(byte kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
