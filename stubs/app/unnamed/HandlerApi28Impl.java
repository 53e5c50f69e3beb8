// Stand-in for the API 28 handler helper (androidx HandlerCompat.Api28Impl), as HandlerExecutor calls it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi28Impl {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
