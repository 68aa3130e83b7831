/*
 * Serializes a CoreException to and from a buffer as a 4-byte tag from 1 to 6 chosen by subclass,
 * followed by BadLength's two unsigned counts when the tag is 1. read, write and allocationSize
 * must agree on the tag numbers and field order, because the tag alone decides which subclass read
 * builds.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

import unnamed.Diagnostics;

public final class FfiConverterTypeCoreError implements FfiConverterRustBuffer<CoreException> {
    
    private FfiConverterTypeCoreError() {}
    public static final int $stable = 0;
    
    public static final FfiConverterTypeCoreError INSTANCE = new FfiConverterTypeCoreError();
    
    @Override
    public CoreException read(ByteBuffer buf) {
        // The tag is consumed first, and it decides what the remaining bytes mean.
        switch (buf.getInt()) {
            // Java evaluates arguments left to right, so the first count read becomes expected and
            // the second becomes got, the same order write uses.
            case 1: return new CoreException.BadLength(
                FfiConverterUInt.INSTANCE.readInt(buf),
                FfiConverterUInt.INSTANCE.readInt(buf),
                null
            );
            case 2: return new CoreException.BadPublicKey();
            case 3: return new CoreException.NoRandom();
            case 4: return new CoreException.BadInvite();
            case 5: return new CoreException.QrTooLong();
            case 6: return new CoreException.BadCiphertext();
            // An unknown tag is reported through Diagnostics and yields null, so callers of read
            // can receive null.
            default: 
                Diagnostics.error("invalid error enum value, something is very wrong!!");
                return null;
        }
    }
    
    @Override
    public void write(CoreException value, ByteBuffer buf) {
        // Pattern matching on the subclass picks the tag, and these numbers must stay equal to the
        // ones in read.
        switch (value) {
            case CoreException.BadLength obj -> {
                buf.putInt(1);
                FfiConverterUInt.INSTANCE.write(obj.getExpected(), buf);
                FfiConverterUInt.INSTANCE.write(obj.getGot(), buf);
            }
            case CoreException.BadPublicKey obj -> {
                buf.putInt(2);
            }
            case CoreException.NoRandom obj -> {
                buf.putInt(3);
            }
            case CoreException.BadInvite obj -> {
                buf.putInt(4);
            }
            case CoreException.QrTooLong obj -> {
                buf.putInt(5);
            }
            case CoreException.BadCiphertext obj -> {
                buf.putInt(6);
            }
            // Reached only by a CoreException subclass not listed above. A null value throws
            // NullPointerException before any case is tried.
            default -> {
                Diagnostics.unreachable();
            }
        }
        
    }
    
    @Override
    public long allocationSize(CoreException value) {
        switch (value) {
            case CoreException.BadLength obj -> {
                // BadLength needs the 4-byte tag plus the size FfiConverterUInt gives for each
                // count.
                return (
                    4
                    + FfiConverterUInt.INSTANCE.allocationSize(obj.getExpected())
                    + FfiConverterUInt.INSTANCE.allocationSize(obj.getGot())
                );
            }
            // Kinds without fields need only the 4-byte tag.
            case CoreException.BadPublicKey obj -> {
                return (
                    4
                );
            }
            case CoreException.NoRandom obj -> {
                return (
                    4
                );
            }
            case CoreException.BadInvite obj -> {
                return (
                    4
                );
            }
            case CoreException.QrTooLong obj -> {
                return (
                    4
                );
            }
            case CoreException.BadCiphertext obj -> {
                return (
                    4
                );
            }
            default -> {
                Diagnostics.unreachable();
                // 0 is returned after the diagnostic because the method must still produce a long.
                return 0L;
            }
        }
        
    }
}
