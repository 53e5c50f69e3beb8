// Stand-in for the checker library's runner of a check task.
package unnamed;

public final class AbstractEntryBuilder {
    public static OpResult timedRun(FdProvider task) {
        return task.call();
    }
}
