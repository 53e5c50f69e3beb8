// Stand-in for the DataStore library's update message (androidx.datastore internal), as DataStoreUpdateLambda reads it.
package unnamed;

public class UpdateRequest {
    public Object transform;
    public Object callerContext;
    public Object lastState;
}
