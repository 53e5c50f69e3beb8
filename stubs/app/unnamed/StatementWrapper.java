// Stand-in for Room's wrapper around an SqlStatement.
package unnamed;

public final class StatementWrapper {
    public StatementWrapper(SqlStatement statement) {
    }
}
