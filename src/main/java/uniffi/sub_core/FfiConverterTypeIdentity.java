/*
 * Serializes an Identity as three length-prefixed fields in a fixed order: secret bytes, public
 * key bytes, then the id string. read rebuilds the Identity by decoding the fields in that same
 * order.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIdentity implements FfiConverterRustBuffer<Identity> {
    
    private FfiConverterTypeIdentity() {}
    public static final int $stable = 0;
    
    public static final FfiConverterTypeIdentity INSTANCE = new FfiConverterTypeIdentity();
    
    @Override
    public Identity read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read takes the next field, and the
        // constructor's parameter order must match write.
        return new Identity(
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }
    
    @Override
    public void write(Identity value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getSecret(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getPublicKey(), buf);
        FfiConverterString.INSTANCE.write(value.getId(), buf);
    }
    
    @Override
    public long allocationSize(Identity value) {
        // The string part is an upper bound, so a 32-byte secret, a 32-byte key and the id "abc"
        // give 36+36+13 = 85, although only 36+36+7 = 79 bytes are written.
        return (
            Long.sum(
                Long.sum(
                    FfiConverterByteArray.INSTANCE.allocationSize(value.getSecret()),
                    FfiConverterByteArray.INSTANCE.allocationSize(value.getPublicKey())
                ),
                FfiConverterString.INSTANCE.allocationSize(value.getId())
            )
        );
    }
}
