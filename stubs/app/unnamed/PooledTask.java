// Stand-in for the pooled query object (androidx RoomSQLiteQuery), as ObjectPoolAccess calls it.
package unnamed;

import java.util.TreeMap;

public final class PooledTask {
    public static final TreeMap POOL = new TreeMap();
    public String name;
    public int argumentCount;

    public PooledTask(int capacity) {
    }
}
