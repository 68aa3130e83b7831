/*
 * Builds a message from the error code and, when given, the error text, then always throws
 * SQLException; the Void return type never yields a value.
 */
package androidx.sqlite;

import android.database.SQLException;

import unnamed.StringConcat;

final class SQLite__SQLiteKt {
    public static final Void throwSQLiteException(int errorCode, String errorMsg) {
        StringBuilder sb = new StringBuilder(StringConcat.concatInt(errorCode, "Error code: "));
        if (errorMsg != null) {
            sb.append(", message: ".concat(errorMsg));
        }
        throw new SQLException(sb.toString());
    }
}
