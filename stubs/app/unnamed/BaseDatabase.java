// Stand-in for Room's base database (RoomDatabase), as CallbackAdapter asks it for an open helper.
package unnamed;

public abstract class BaseDatabase {
    public abstract Object createOpenHelper(DatabaseConfig config);
}
