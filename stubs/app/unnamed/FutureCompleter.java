// Stand-in for the future completer (concurrent-futures Completer) that CallbackAdapter settles.
package unnamed;

public interface FutureCompleter {
    void set(Object value);

    void setException(Throwable th);

    void setCancelled();
}
