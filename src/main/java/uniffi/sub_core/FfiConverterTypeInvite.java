/*
 * Serializes an Invite as three length-prefixed fields in a fixed order: invite id bytes, secret
 * bytes, then the link string. read decodes them back in the same order.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInvite implements FfiConverterRustBuffer<Invite> {
    
    private FfiConverterTypeInvite() {}
    public static final int $stable = 0;
    
    public static final FfiConverterTypeInvite INSTANCE = new FfiConverterTypeInvite();
    
    @Override
    public Invite read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read takes the next field in sequence,
        // and this order must match write.
        return new Invite(
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }
    
    @Override
    public void write(Invite value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write(value.getInviteId(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getSecret(), buf);
        FfiConverterString.INSTANCE.write(value.getLink(), buf);
    }
    
    @Override
    public long allocationSize(Invite value) {
        // The link's size is an upper bound, so a 16-byte id, a 32-byte secret and the link "ab"
        // give 20+36+10 = 66, while 20+36+6 = 62 bytes are written.
        return (
            Long.sum(
                Long.sum(
                    FfiConverterByteArray.INSTANCE.allocationSize(value.getInviteId()),
                    FfiConverterByteArray.INSTANCE.allocationSize(value.getSecret())
                ),
                FfiConverterString.INSTANCE.allocationSize(value.getLink())
            )
        );
    }
}
