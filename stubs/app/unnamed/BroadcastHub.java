// Stand-in for the app's bundled start-up hub (library internal), as DataStoreUpdateLambda calls it.
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public abstract class BroadcastHub {
    public Object components;
    public Object scope;
    public Object eventLogger;
    public Object finisher;

    public abstract Object initialize(Context context, Continuation<?> continuation);
}
