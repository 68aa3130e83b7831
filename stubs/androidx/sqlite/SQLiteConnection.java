// Stands in for androidx.sqlite's SQLiteConnection interface: the member its own helpers call.
package androidx.sqlite;

public interface SQLiteConnection {
    SQLiteStatement prepare(String sql);
}
