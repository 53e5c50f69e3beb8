// Stand-in for the envelope around an Event sent into the channel.
package unnamed;

public final class WrappedEvent {
    public WrappedEvent(Event event) {
    }
}
