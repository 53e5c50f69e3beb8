// Stand-in for the start-up hub's suspend blocks (library internal), as DataStoreUpdateLambda builds them.
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public class BroadcastHubTask {
    public BroadcastHubTask(BroadcastHub hub, Context context, Continuation<?> continuation, int variant) {
    }
}
