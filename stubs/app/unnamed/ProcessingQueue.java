// Stand-in for the camera library's pruning processing queue: its buffer, channel and finish.
package unnamed;

public final class ProcessingQueue {
    public final Object buffer;
    public final Object channel;

    public ProcessingQueue(Object buffer, Object channel) {
        this.buffer = buffer;
        this.channel = channel;
    }

    public void finish(Throwable error) {
    }
}
