// Stand-in for the coroutine library's emitAll over a channel (kotlinx internal), as the fragments call it.
package unnamed

object ChannelEmitter {
    suspend fun emitAll(sink: ValueSink, channel: MessageChannel, consume: Boolean) {
    }
}
