// Stand-in for the coroutine library's flow collector (kotlinx FlowCollector), as the fragments pass it.
package unnamed;

public interface ValueSink {
}
