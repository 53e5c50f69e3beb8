// Stand-in for one of the DataStore library's cached states (androidx.datastore internal), as DataStoreUpdateLambda checks it.
package unnamed;

public class UpdateCancelled {
}
