// Stand-in for the coroutine library's job handle (kotlinx internal), as the fragments call it.
package unnamed;

public class JobHandle {
    public Object joinClause() {
        return null;
    }

    public boolean isCancelled() {
        return false;
    }
}
