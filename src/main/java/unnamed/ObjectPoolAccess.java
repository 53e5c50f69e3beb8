package unnamed;

import java.util.Map;
import java.util.TreeMap;

public abstract class ObjectPoolAccess {
    // reuses the smallest pooled task whose capacity fits, or creates a new one
    public static PooledTask acquire(TaskChannel channel) {
        String name = channel.getName();
        int interval = channel.getInterval();
        TreeMap pool = PooledTask.POOL;
        PooledTask task;
        found: {
            synchronized (pool) {
                Map.Entry entry = pool.ceilingEntry(interval);
                if (entry != null) {
                    pool.remove(entry.getKey());
                    task = (PooledTask) entry.getValue();
                    task.name = name;
                    task.interval = interval;
                    break found;
                }
            }
            task = new PooledTask(interval);
            task.name = name;
            task.interval = interval;
        }
        channel.submit(new PooledTaskAction(task, (byte) 1));
        return task;
    }
}
