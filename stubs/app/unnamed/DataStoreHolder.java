// Stand-in for the DataStore library's store (androidx.datastore internal), with what CallbackAdapter and DataStoreUpdateLambda use.
package unnamed;

import java.util.Queue;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public abstract class DataStoreHolder {
    public Lazy lazy;
    public Queue messages;
    public Cache cache;

    public abstract Coordinator coordinator();

    public abstract Object initialize(Continuation<?> continuation);

    public interface Cache {
        Object currentState();
    }

    public interface Coordinator {
        Object lock(Object block, Continuation<?> continuation);
    }
}
