package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    // returns the internal buffer without copying it
    public final byte[] getBuffer() {
        // The array can be longer than size(). Only the first size() bytes hold written data.
        return this.buf;
    }

    public ExposedByteArrayStream(int size) {
        super(size);
    }
}
