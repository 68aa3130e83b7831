/*
 * Passes a direct ByteBuffer to native code as a pointer and a length without copying. It works
 * only in the argument direction, so lower is the one method that returns a value and every other
 * conversion throws.
 */
package uniffi.sub_core;

import com.sun.jna.Native;

import java.nio.ByteBuffer;

public final class FfiConverterByRefBytes implements FfiConverter<ByteBuffer, ForeignBytes.ByValue> {
    
    private FfiConverterByRefBytes() {}
    public static final int $stable = 0;
    
    public static final FfiConverterByRefBytes INSTANCE = new FfiConverterByRefBytes();
    
    @Override
    public ForeignBytes.ByValue lower(ByteBuffer value) {
        // A heap buffer has no native address, so it is refused.
        if (!value.isDirect()) {
            throw new IllegalArgumentException("UniFFI zero-copy &[u8] requires a direct ByteBuffer. Use ByteBuffer.allocateDirect().");
        }
        // Only the bytes from position to limit are passed, so a buffer with position 4 and limit
        // 10 gives a length of 6.
        int length = value.remaining();
        ForeignBytes.ByValue fb = new ForeignBytes.ByValue();
        fb.len = length;
        // The data starts at the position. An empty buffer is passed as a null data pointer with length 0.
        fb.data = length != 0 ? Native.getDirectBufferPointer(value).share(value.position()) : null;
        return fb;
    }
    
    @Override
    public ByteBuffer lift(ForeignBytes.ByValue value) {
        // No value can come back from native code through this type, so lifting always fails.
        throw new IllegalStateException("ByRef bytes cannot be lifted: zero-copy &[u8] only flows foreign->Rust");
    }
    
    @Override
    public ByteBuffer read(ByteBuffer buf) {
        // read, write and allocationSize all throw, because this type cannot sit inside a
        // serialized buffer.
        throw new IllegalStateException("ByRef bytes cannot be read from a buffer: zero-copy &[u8] is only supported in argument position, not nested in records/options/etc.");
    }
    
    @Override
    public void write(ByteBuffer value, ByteBuffer buf) {
        throw new IllegalStateException("ByRef bytes cannot be written to a buffer: zero-copy &[u8] is only supported in argument position, not nested in records/options/etc.");
    }
    
    @Override
    public long allocationSize(ByteBuffer value) {
        throw new IllegalStateException("ByRef bytes have no RustBuffer allocation size: zero-copy &[u8] is only supported in argument position, not nested in records/options/etc.");
    }
}
