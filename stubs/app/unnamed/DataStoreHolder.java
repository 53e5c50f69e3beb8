// Stand-in for the DataStore implementation (datastore-core's store), with the fields CallbackAdapter reads.
package unnamed;

import java.util.Queue;

public class DataStoreHolder {
    public LazyValue lazy;
    public Queue messages;
}
