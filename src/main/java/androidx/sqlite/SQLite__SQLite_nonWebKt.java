/*
 * Runs one SQL statement: prepares it, steps it once and closes it on both success and failure,
 * handing any thrown error to the close helper before it propagates.
 */
package androidx.sqlite;

import unnamed.Closeables;

final class SQLite__SQLite_nonWebKt {
    public static final void execSQL(SQLiteConnection connection, String sql) throws Exception {
        connection.getClass();
        sql.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(statement, th);
            }
        }
        Closeables.closeFinally(statement, null);
    }
}
