// Stand-in for the log backend's log request (value type; nothing reads its parts here).
package unnamed;

import java.util.List;

public final class RequestEntry {
    public RequestEntry(long requestTimeMs, long requestUptimeMs, ClientDescriptor client, Integer sourceId, String sourceName,
            List logEvents, Priority priority) {
    }
}
