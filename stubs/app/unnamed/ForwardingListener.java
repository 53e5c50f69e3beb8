// Stand-in for the window library's listener that forwards layout changes to a producer.
package unnamed;

public final class ForwardingListener {
    public ForwardingListener(ProducerChannel producer, int variant) {
    }
}
