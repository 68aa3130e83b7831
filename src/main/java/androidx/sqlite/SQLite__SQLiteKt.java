package androidx.sqlite;

import android.database.SQLException;

import unnamed.StringConcat;

final class SQLite__SQLiteKt {
    public static final Void throwSQLiteException(int i, String str) {
        StringBuilder sb = new StringBuilder(StringConcat.concatInt(i, "Error code: "));
        if (str != null) {
            sb.append(", message: ".concat(str));
        }
        String message = sb.toString();
        throw new SQLException(message);
    }
}
