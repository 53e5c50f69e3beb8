// Stand-in for the coroutine library's main-thread dispatcher (kotlinx Dispatchers.Main), as DataStoreUpdateLambda reads it.
package unnamed;

public final class MainDispatcher {
    public static final MainDispatcher instance = new MainDispatcher();
}
