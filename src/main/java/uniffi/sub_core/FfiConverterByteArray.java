/*
 * Serializes a byte array into a shared buffer as a 4-byte int length followed by the raw bytes,
 * and reads it back in the same layout.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    
    private FfiConverterByteArray() {}
    public static final int $stable = 0;
    
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();
    
    @Override
    public byte[] read(ByteBuffer buf) {
        // The length prefix sets the array size. A negative prefix makes the allocation throw, and
        // too few remaining bytes make buf.get throw.
        byte[] value = new byte[buf.getInt()];
        buf.get(value);
        return value;
    }
    
    @Override
    public void write(byte[] value, ByteBuffer buf) {
        // The length goes first so that read finds it before the bytes.
        buf.putInt(value.length);
        buf.put(value);
    }
    
    // 4-byte length prefix followed by the bytes.
    @Override
    public long allocationSize(byte[] value) {
        return value.length + 4L;
    }
}
