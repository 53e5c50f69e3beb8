/*
 * Executor base with a four-thread pool built from a PoolThreadFactory, a volatile main handler
 * guarded by lock, and a helper that builds asynchronous Handlers across Android versions.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends ExecutorBase {
    /**
     * Fixed at four threads; tasks beyond that wait in the pool's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory((byte) 1));
    /**
     * Volatile, so a handler assigned by one thread is visible to threads that read it without
     * taking the lock.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    // Creates an asynchronous handler; falls back to a plain handler when the hidden constructor is unavailable.
    public static Handler createHandler(Looper looper) {
        // From API 28 the public async factory is used; older releases go through the
        // three-argument constructor reflectively, with the async flag set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerApi28Impl.createAsync(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException unused) {
            return new Handler(looper);
        } catch (InstantiationException unused2) {
            return new Handler(looper);
        } catch (NoSuchMethodException unused3) {
            return new Handler(looper);
        } catch (InvocationTargetException unused4) {
            return new Handler(looper);
        }
    }
}
