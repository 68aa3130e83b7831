// Stands in for Okio's ByteString: an immutable run of bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Unlike Okio's, equals here is identity, not byte content.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public final int size() {
        return data.length;
    }

    public final byte getByte(int index) {
        return data[index];
    }
}
