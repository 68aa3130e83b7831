package unnamed;

public abstract class LineReader {
  public static final byte[] HEX_DIGITS;

  // Reads a line of length bytes, dropping a trailing '\r' and skipping the line terminator.
  public static final String readLine(ByteSource source, long length) {
    // With length 0 the CR check is skipped, zero bytes are read, and one byte is still skipped.
    if (length > 0L) {
      long end = length - 1L;
      // If the last byte is '\r' it is excluded, and two bytes, the CR and the following
      // terminator, are skipped.
      if (source.byteAt(end) == 13) {
        String line = source.readString(end, Encodings.UTF_8);
        source.skip(2L);
        return line;
      }
    }
    String readString = source.readString(length, Encodings.UTF_8);
    source.skip(1L);
    return readString;
  }

  static {
    byte[] bytes = "0123456789abcdef".getBytes(Encodings.UTF_8);
    bytes.getClass();
    HEX_DIGITS = bytes;
  }
}
