/*
 * Converts Java booleans to and from a single byte, 1 for true and 0 for false, both as a direct
 * value and inside a byte buffer.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    
    private FfiConverterBoolean() {}
    public static final int $stable = 0;
    
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();
    
    @Override
    public Boolean lift(Byte value) {
        // Any nonzero byte counts as true, so 2 or -1 lift to true.
        return value.byteValue() != 0;
    }
    
    @Override
    public Boolean read(ByteBuffer buf) {
        // Consumes exactly one byte, which matches the allocation size of 1.
        return lift(buf.get());
    }
    
    @Override
    public Byte lower(Boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }
    
    @Override
    public long allocationSize(Boolean value) {
        return 1L;
    }
    
    @Override
    public void write(Boolean value, ByteBuffer buf) {
        buf.put(lower(value));
    }
}
