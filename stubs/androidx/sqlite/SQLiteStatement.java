// Stands in for androidx.sqlite's SQLiteStatement interface: the member its own helpers call.
package androidx.sqlite;

public interface SQLiteStatement extends AutoCloseable {
    boolean step();
}
