// Stand-in for the channel that ObjectPoolAccess takes a pooled task for.
package unnamed;

public interface TaskChannel {
    String getName();

    int getInterval();

    void submit(PooledTaskAction action);
}
