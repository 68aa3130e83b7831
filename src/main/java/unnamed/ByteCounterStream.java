/*
 * Counts how many bytes would be written by adding each write call's length to the public count
 * and discarding the data, as a sizing sink.
 */
package unnamed;

import java.io.OutputStream;

// Counts the bytes written without storing them.
public final class ByteCounterStream extends OutputStream {
  public long count;

  @Override
  public final void write(byte[] bytes, int offset, int length) {
    if (offset < 0 || offset > bytes.length || length < 0) {
      throw new IndexOutOfBoundsException();
    }
    int end = offset + length;
    // A negative end catches int overflow: an offset of 10 with a length of Integer.MAX_VALUE
    // wraps below zero.
    if (end > bytes.length || end < 0) {
      throw new IndexOutOfBoundsException();
    }
    this.count += length;
  }

  @Override
  public final void write(byte[] bytes) {
    this.count += bytes.length;
  }

  @Override
  public final void write(int value) {
    this.count++;
  }
}
