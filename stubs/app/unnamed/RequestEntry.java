// Stand-in for the log backend's log request (value type).
package unnamed;

import java.util.List;

public final class RequestEntry {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientDescriptor client;
    public final Integer sourceId;
    public final String sourceName;
    public final List logEvents;
    public final Priority priority;

    public RequestEntry(long requestTimeMs, long requestUptimeMs, ClientDescriptor client, Integer sourceId, String sourceName,
            List logEvents, Priority priority) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.client = client;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.logEvents = logEvents;
        this.priority = priority;
    }
}
