// Stand-in for the log backend's batched request (value type).
package unnamed;

import java.util.List;

public final class BatchRequest {
    public final List requests;

    public BatchRequest(List requests) {
        this.requests = requests;
    }
}
