// Stand-in for the event store's pending-events query for one transport context.
package unnamed;

public final class EventStoreQuery {
    public EventStoreQuery(EventUploader uploader, TransportContext context, byte kind) {
    }
}
