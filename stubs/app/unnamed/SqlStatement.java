// Stand-in for the SQLite statement (sqlite SQLiteStatement) that CallbackAdapter binds arguments to.
package unnamed;

public interface SqlStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
