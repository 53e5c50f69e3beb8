// Stand-in for a completion that CallbackAdapter disposes with Unit.
package unnamed;

public interface CompletionTarget {
    void dispose(Object value);
}
