// Stand-in for the channel that ObjectPoolAccess takes a pooled task for.
package unnamed;

public interface TaskChannel {
    String getName();

    int getArgumentCount();

    void submit(PooledTaskAction action);
}
