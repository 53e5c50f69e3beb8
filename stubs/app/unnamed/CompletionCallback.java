// Stand-in for the callback that a coroutine body reports its outcome to.
package unnamed;

public interface CompletionCallback {
    void onSuccess(Object value);

    void onCancelled();

    void onFailure(Throwable error);
}
