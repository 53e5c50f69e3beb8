// Stand-in for the window library's layout backend, as the fragments call it.
package unnamed;

import android.app.Activity;

public interface LayoutBackend {
    void register(Activity activity, DirectExecutor executor, ForwardingListener listener);
}
