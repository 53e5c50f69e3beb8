// Stand-in for one of the DataStore library's cached states, holding its error (androidx.datastore internal), as DataStoreUpdateLambda reads it.
package unnamed;

public class ErrorResult {
    public Throwable error;
}
