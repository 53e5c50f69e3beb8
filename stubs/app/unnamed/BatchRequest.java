// Stand-in for the log backend's batched request (value type; nothing reads its parts here).
package unnamed;

import java.util.List;

public final class BatchRequest {
    public BatchRequest(List requests) {
    }
}
