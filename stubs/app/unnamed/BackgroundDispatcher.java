// Stand-in for the coroutine library's background dispatcher (kotlinx Dispatchers.IO), as DataStoreUpdateLambda reads it.
package unnamed;

public final class BackgroundDispatcher {
    public static final BackgroundDispatcher instance = new BackgroundDispatcher();
}
