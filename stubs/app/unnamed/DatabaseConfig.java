// Stand-in for Room's database configuration (nothing is read from it here).
package unnamed;

public class DatabaseConfig {
}
