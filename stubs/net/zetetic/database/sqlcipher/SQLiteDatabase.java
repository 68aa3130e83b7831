// Stands in for SQLCipher for Android's SQLiteDatabase: the called members, run on Debian's libsqlcipher through JNA.
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteException;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class SQLiteDatabase {
    private static final int OK = 0, ROW = 100, DONE = 101;
    private static final int INTEGER = 1, FLOAT = 2, TEXT = 3, BLOB = 4;
    private static final int OPEN_READWRITE = 2, OPEN_CREATE = 4, OPEN_FULLMUTEX = 0x10000;
    /** SQLITE_TRANSIENT: the library copies bound text and blobs before the call returns. */
    private static final Pointer TRANSIENT = Pointer.createConstant(-1L);
    private static final String[] CONFLICT = {"", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE"};

    interface Lib extends Library {
        int sqlite3_open_v2(byte[] filename, PointerByReference db, int flags, Pointer vfs);
        int sqlite3_key(Pointer db, byte[] key, int length);
        String sqlite3_errmsg(Pointer db);
        int sqlite3_prepare_v2(Pointer db, byte[] sql, int length, PointerByReference stmt, Pointer tail);
        int sqlite3_bind_null(Pointer stmt, int index);
        int sqlite3_bind_int64(Pointer stmt, int index, long value);
        int sqlite3_bind_double(Pointer stmt, int index, double value);
        int sqlite3_bind_text(Pointer stmt, int index, byte[] value, int length, Pointer destructor);
        int sqlite3_bind_blob(Pointer stmt, int index, byte[] value, int length, Pointer destructor);
        int sqlite3_step(Pointer stmt);
        int sqlite3_column_count(Pointer stmt);
        String sqlite3_column_name(Pointer stmt, int column);
        int sqlite3_column_type(Pointer stmt, int column);
        long sqlite3_column_int64(Pointer stmt, int column);
        double sqlite3_column_double(Pointer stmt, int column);
        Pointer sqlite3_column_text(Pointer stmt, int column);
        Pointer sqlite3_column_blob(Pointer stmt, int column);
        int sqlite3_column_bytes(Pointer stmt, int column);
        int sqlite3_finalize(Pointer stmt);
        long sqlite3_last_insert_rowid(Pointer db);
    }

    private static Lib lib;

    private static synchronized Lib lib() {
        if (lib == null)
            lib = Native.load("sqlcipher", Lib.class);
        return lib;
    }

    private final Pointer handle;

    private SQLiteDatabase(Pointer handle) {
        this.handle = handle;
    }

    /**
     * Opens (creating if needed) the file and keys it with password, which may be a raw key in the
     * form x'hex'. The first read of the schema fails here when the key does not fit the file.
     */
    public static SQLiteDatabase openOrCreateDatabase(File file, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // factory and errorHandler are ignored here, whereas SQLCipher for Android makes its
        // cursors with the factory and calls the handler when it finds the file corrupt.
        var ref = new PointerByReference();
        int rc = lib().sqlite3_open_v2(cString(file.getPath()), ref, OPEN_READWRITE | OPEN_CREATE | OPEN_FULLMUTEX, null);
        var db = new SQLiteDatabase(ref.getValue());
        if (rc != OK)
            throw db.error(rc);
        byte[] key = password.getBytes(StandardCharsets.UTF_8);
        rc = lib().sqlite3_key(db.handle, key, key.length);
        if (rc != OK)
            throw db.error(rc);
        db.rawQuery("SELECT count(*) FROM sqlite_master").close();
        return db;
    }

    public void execSQL(String sql) {
        execSQL(sql, null);
    }

    /**
     * A null bindArgs is accepted here and binds nothing, whereas Android's execSQL(String,
     * Object[]) throws IllegalArgumentException for it.
     */
    public synchronized void execSQL(String sql, Object[] bindArgs) {
        Pointer stmt = prepare(sql, bindArgs);
        try {
            int rc;
            while ((rc = lib().sqlite3_step(stmt)) == ROW) {
            }
            if (rc != DONE)
                throw error(rc);
        } finally {
            lib().sqlite3_finalize(stmt);
        }
    }

    /** Runs the query to its end and returns its rows in memory. */
    public synchronized Cursor rawQuery(String sql, Object... selectionArgs) {
        Pointer stmt = prepare(sql, selectionArgs);
        try {
            int n = lib().sqlite3_column_count(stmt);
            var names = new String[n];
            for (int i = 0; i < n; i++)
                names[i] = lib().sqlite3_column_name(stmt, i);
            // All rows sit in one MatrixCursor, while the library's cursor fills a window of rows
            // as it moves.
            var cursor = new MatrixCursor(names);
            int rc;
            while ((rc = lib().sqlite3_step(stmt)) == ROW) {
                var row = new Object[n];
                for (int i = 0; i < n; i++)
                    row[i] = column(stmt, i);
                cursor.addRow(row);
            }
            if (rc != DONE)
                throw error(rc);
            return cursor;
        } finally {
            lib().sqlite3_finalize(stmt);
        }
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return insertWithOnConflict(table, nullColumnHack, values, 0);
    }

    /** conflictAlgorithm as in Android: 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace. */
    public synchronized long insertWithOnConflict(String table, String nullColumnHack, ContentValues values,
            int conflictAlgorithm) {
        // nullColumnHack is ignored, so empty values give an INSERT with no columns, whereas
        // Android names that column with a NULL value.
        var sql = new StringBuilder("INSERT").append(CONFLICT[conflictAlgorithm]).append(" INTO ").append(table).append('(');
        var args = new Object[values.size()];
        int i = 0;
        for (String column : values.keySet()) {
            sql.append(i > 0 ? "," : "").append(column);
            args[i++] = values.get(column);
        }
        sql.append(") VALUES (");
        for (int j = 0; j < args.length; j++)
            sql.append(j > 0 ? ",?" : "?");
        execSQL(sql.append(')').toString(), args);
        // If OR IGNORE skips the row, this still yields the row id of the last earlier insert,
        // where Android returns -1 when no row changed.
        return lib().sqlite3_last_insert_rowid(handle);
    }

    private Pointer prepare(String sql, Object[] args) {
        var ref = new PointerByReference();
        byte[] text = cString(sql);
        int rc = lib().sqlite3_prepare_v2(handle, text, text.length, ref, null);
        if (rc != OK)
            throw error(rc);
        Pointer stmt = ref.getValue();
        try {
            for (int i = 0; args != null && i < args.length; i++)
                bind(stmt, i + 1, args[i]);
        } catch (RuntimeException e) {
            lib().sqlite3_finalize(stmt);
            throw e;
        }
        return stmt;
    }

    private void bind(Pointer stmt, int index, Object value) {
        int rc;
        if (value == null) {
            rc = lib().sqlite3_bind_null(stmt, index);
        } else if (value instanceof byte[] bytes) {
            rc = lib().sqlite3_bind_blob(stmt, index, bytes, bytes.length, TRANSIENT);
        } else if (value instanceof Double || value instanceof Float) {
            rc = lib().sqlite3_bind_double(stmt, index, ((Number) value).doubleValue());
        } else if (value instanceof Number number) {
            rc = lib().sqlite3_bind_int64(stmt, index, number.longValue());
        } else if (value instanceof Boolean flag) {
            rc = lib().sqlite3_bind_int64(stmt, index, flag ? 1 : 0);
        } else {
            byte[] text = value.toString().getBytes(StandardCharsets.UTF_8);
            rc = lib().sqlite3_bind_text(stmt, index, text, text.length, TRANSIENT);
        }
        if (rc != OK)
            throw error(rc);
    }

    private Object column(Pointer stmt, int i) {
        switch (lib().sqlite3_column_type(stmt, i)) {
            case INTEGER:
                return lib().sqlite3_column_int64(stmt, i);
            case FLOAT:
                return lib().sqlite3_column_double(stmt, i);
            case TEXT: {
                Pointer p = lib().sqlite3_column_text(stmt, i);
                int size = lib().sqlite3_column_bytes(stmt, i);
                return new String(p.getByteArray(0, size), StandardCharsets.UTF_8);
            }
            case BLOB: {
                Pointer p = lib().sqlite3_column_blob(stmt, i);
                int size = lib().sqlite3_column_bytes(stmt, i);
                return p == null ? new byte[0] : p.getByteArray(0, size);
            }
            default:
                return null;
        }
    }

    private SQLiteException error(int rc) {
        // Every failure is a plain SQLiteException, whereas Android picks subclasses such as
        // SQLiteConstraintException from the result code.
        return new SQLiteException("code " + rc + ": " + lib().sqlite3_errmsg(handle));
    }

    private static byte[] cString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, out, 0, bytes.length);
        return out;
    }
}
