// Stand-in for the event store's persisted event.
package unnamed;

public final class PersistedEvent {
    public EventRecord event;
}
