// Stand-in for WorkManager's generated WorkSpecDao_Impl, with the short query accessors the app calls on it.
package androidx.work.impl.model;

import unnamed.DbConnection;

public final class WorkSpecDao_Impl {
    public static Object B(DbConnection connection) {
        throw new UnsupportedOperationException();
    }

    public static Object i(DbConnection connection) {
        throw new UnsupportedOperationException();
    }

    public static Object l(DbConnection connection) {
        throw new UnsupportedOperationException();
    }

    public static Object v(DbConnection connection) {
        throw new UnsupportedOperationException();
    }
}
