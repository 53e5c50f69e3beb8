// Stand-in for the coroutine library's channel-backed flow (kotlinx internal), as the fragments cast to it.
package unnamed

interface ProducerFlow : FlowSource
