// Stand-in for the empty coroutine context (kotlin EmptyCoroutineContext), as ContinuationUtils compares with it.
package unnamed;

public class EmptyContext implements DataStoreMessage {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
