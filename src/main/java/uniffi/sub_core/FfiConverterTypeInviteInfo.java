/*
 * Serializes an InviteInfo as five length-prefixed fields in a fixed order: owner public key
 * bytes, owner id string, invite id bytes, secret bytes and name string. read decodes them back in
 * the same order.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInviteInfo implements FfiConverterRustBuffer<InviteInfo> {
    
    private FfiConverterTypeInviteInfo() {}
    public static final int $stable = 0;
    
    public static final FfiConverterTypeInviteInfo INSTANCE = new FfiConverterTypeInviteInfo();
    
    @Override
    public InviteInfo read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the five reads consume the fields in the order
        // write produced them. Swapping two byte-array fields would still parse, but it would put
        // the values in the wrong places.
        return new InviteInfo(
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }
    
    @Override
    public void write(InviteInfo value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getOwnerPublicKey(), buf);
        FfiConverterString.INSTANCE.write(value.getOwnerId(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getInviteId(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getSecret(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
    }
    
    @Override
    public long allocationSize(InviteInfo value) {
        // Both string sizes are upper bounds. A 32-byte key, owner id "ab", a 16-byte invite id, a
        // 32-byte secret and the name "x" give 36+10+20+36+7 = 109, while 36+6+20+36+5 = 103 bytes
        // are written.
        return (
            Long.sum(
                Long.sum(
                    Long.sum(
                        Long.sum(
                            FfiConverterByteArray.INSTANCE.allocationSize(value.getOwnerPublicKey()),
                            FfiConverterString.INSTANCE.allocationSize(value.getOwnerId())
                        ),
                        FfiConverterByteArray.INSTANCE.allocationSize(value.getInviteId())
                    ),
                    FfiConverterByteArray.INSTANCE.allocationSize(value.getSecret())
                ),
                FfiConverterString.INSTANCE.allocationSize(value.getName())
            )
        );
    }
}
