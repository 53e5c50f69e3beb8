// Stand-in for the event transport's event store: runs a unit of work in its critical section.
package unnamed;

public interface EventStore {
    Object runCritical(Object work);
}
