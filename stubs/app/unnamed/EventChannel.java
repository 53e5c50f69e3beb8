// Stand-in for the channel that takes wrapped events.
package unnamed;

public interface EventChannel {
    void send(Object element);
}
