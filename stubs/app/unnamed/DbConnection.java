// Stand-in for the database connection type that WorkSpecDao_Impl's query accessors take.
package unnamed;

public interface DbConnection {
}
