// Stand-in for the coroutine library's channel (kotlinx Channel), as the fragments call it.
package unnamed;

public interface MessageChannel {
    Object offer(Object element);

    Object receiveClause();
}
