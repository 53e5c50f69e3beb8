// Stand-in for the observer set of a camera use case, as RequestExecutor calls it.
package unnamed;

import java.util.HashSet;

public final class ObserverSet {
    public final HashSet members = new HashSet();

    public void dispatchTo(StateObserver observer) {
    }
}
