// Stand-in for the DataStore library's store (androidx.datastore internal), as DataStoreUpdateLambda calls it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class DataStoreHolder {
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
