// Stand-in for the coroutine context type (kotlin CoroutineContext as ContinuationUtils names it).
package unnamed;

public interface DataStoreMessage {
}
