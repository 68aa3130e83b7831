/*
 * Converts Java strings to and from UTF-8 for native calls. lift and lower use a whole native
 * RustBuffer that holds only the bytes, while read and write store a 4-byte length prefix plus the
 * bytes inside a larger shared buffer. toUtf8 does the encoding for both paths, and allocationSize
 * gives an upper bound for the prefixed form.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import unnamed.Encodings;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    
    private FfiConverterString() {}
    public static final int $stable = 0;
    
    public static final FfiConverterString INSTANCE = new FfiConverterString();
    
    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            // This method takes ownership of the native buffer: it copies the bytes out, then the
            // finally block frees the buffer even if the copy or the decoding throws, so the
            // caller must not use or free it again.
            byte[] byteArr = new byte[(int) value.len];
            value.asByteBuffer().get(byteArr);
            return new String(byteArr, Encodings.UTF_8);
        } finally {
            RustBuffer.Companion.free(value);
        }
    }
    
    @Override
    public String read(ByteBuffer buf) {
        byte[] byteArr = new byte[buf.getInt()];
        buf.get(byteArr);
        return new String(byteArr, Encodings.UTF_8);
    }
    
    @Override
    public RustBuffer.ByValue lower(String value) {
        ByteBuffer bbuf = toUtf8(value);
        // The buffer is sized by the encoded byte count rather than the character count, so "é"
        // gets 2 bytes.
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(bbuf.limit());
        rbuf.asByteBuffer().put(bbuf);
        return rbuf;
    }
    
    public final ByteBuffer toUtf8(String value) {
        try {
            CharsetEncoder encoder = Encodings.UTF_8.newEncoder();
            // Malformed input, such as an unpaired surrogate, raises a CharacterCodingException
            // instead of being replaced.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            return encoder.encode(CharBuffer.wrap(value));
        } catch (Throwable thrown) {
            // Rethrows the checked encoding error as it is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    // The exact UTF-8 size is unknown here, so allow 3 bytes per character plus the 4-byte length prefix.
    @Override
    public long allocationSize(String value) {
        // For "héllo" this gives 5*3+4 = 19 bytes, while write puts only 4+6 = 10.
        return value.length() * 3L + 4L;
    }
    
    @Override
    public void write(String value, ByteBuffer buf) {
        ByteBuffer encoded = toUtf8(value);
        // encode returns a buffer at position 0 whose limit equals the byte count, so the limit is
        // the length written ahead of the bytes.
        buf.putInt(encoded.limit());
        buf.put(encoded);
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
