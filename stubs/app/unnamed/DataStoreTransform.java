// Stand-in for the DataStore library's locked-update block (androidx.datastore internal), as DataStoreUpdateLambda builds it.
package unnamed;

import kotlin.coroutines.Continuation;

public class DataStoreTransform {
    public DataStoreTransform(DataStoreHolder holder, Object callerContext, Object transform, Continuation<?> continuation) {
    }
}
