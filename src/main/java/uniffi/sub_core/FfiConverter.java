/*
 * Declares how a value crosses the native boundary, and adds two helpers that pass it through a
 * RustBuffer. Lowering allocates a buffer of allocationSize bytes, writes the value into it and
 * records how many bytes were written. Lifting reads one value and frees the buffer whether the
 * read succeeds or not.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves a Java value across the boundary: lift/lower for arguments and results, read/write for
 * the big-endian serialised form inside a RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    long allocationSize(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(allocationSize(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0, rbuf.capacity);
            bbuf.order(ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            // len is the number of bytes actually written, which can be less than the allocated
            // capacity.
            rbuf.len = bbuf.position();
            return rbuf;
        } catch (Throwable e) {
            // The buffer is freed here only on failure; on success the caller owns the returned
            // buffer.
            RustBuffer.Companion.free(rbuf);
            throw e;
        }
    }

    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = read(byteBuf);
            // Leftover bytes mean read used up less than was serialised, so the value is rejected
            // instead of returned.
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free(rbuf);
        }
    }
}
