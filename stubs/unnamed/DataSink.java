// Stands in for Okio's Sink: where bytes taken from a buffer are written.
package unnamed;

public interface DataSink {
    IoTimeout timeout();

    void write(ByteSource source, long byteCount);

    void flush();

    void close();
}
