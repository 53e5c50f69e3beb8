// Stand-in for the coroutine library's producer scope (kotlinx ProducerScope), as the fragments pass it.
package unnamed;

public interface ProducerChannel {
}
