// Stand-in for the action that ObjectPoolAccess submits with a pooled task.
package unnamed;

public final class PooledTaskAction {
    public PooledTaskAction(PooledTask task, byte kind) {
    }
}
