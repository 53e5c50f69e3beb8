/*
 * Hands a TaskChannel a PooledTask, reusing one from the shared PooledTask.POOL when a large
 * enough one exists, then stamps it with the channel's name and argument count and submits a
 * PooledTaskAction for it.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public abstract class ObjectPoolAccess {
    // reuses the smallest pooled task whose capacity fits, or creates a new one
    public static PooledTask acquire(TaskChannel channel) {
        String name = channel.getName();
        int argumentCount = channel.getArgumentCount();
        TreeMap pool = PooledTask.POOL;
        PooledTask task;
        found: {
            synchronized (pool) {
                // ceilingEntry returns the smallest key at or above argumentCount: with keys 2 and
                // 8 a count of 5 picks 8, and a count of 9 finds none.
                Map.Entry entry = pool.ceilingEntry(argumentCount);
                if (entry != null) {
                    // Removing the entry while holding the pool lock keeps two callers from taking
                    // the same task.
                    pool.remove(entry.getKey());
                    task = (PooledTask) entry.getValue();
                    task.name = name;
                    task.argumentCount = argumentCount;
                    break found;
                }
            }
            task = new PooledTask(argumentCount);
            task.name = name;
            task.argumentCount = argumentCount;
        }
        channel.submit(new PooledTaskAction(task, (byte) 1));
        return task;
    }
}
