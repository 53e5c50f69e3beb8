// Stand-in for the processing queue's select handler for a finished job.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class JoinHandler {
    public JoinHandler(Ref.ObjectRef<?> job, Continuation<?> continuation, int variant) {
    }
}
