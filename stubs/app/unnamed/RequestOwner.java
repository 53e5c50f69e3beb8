// Stand-in for the camera library's request owner and its request processor.
package unnamed;

import java.util.List;
import java.util.Map;

public interface RequestOwner {
    Processor processor();

    interface Processor {
        Object submitAll(List<?> requests, BatchOptions options);

        Object submit(RequestSpec request, Map<?, ?> parameters);
    }
}
