// Stand-in for the start-up hub's final step (library internal), as DataStoreUpdateLambda calls it.
package unnamed;

import android.content.Context;

public interface ContextAction {
    void run(Context context);
}
