/*
 * Mirrors the native buffer struct so JNA can pass it by value, and wraps the native allocate and
 * free calls. alloc rejects a null data pointer, so buffers it returns always have storage. Both
 * wrappers check the status with the handler that treats a declared error as unexpected.
 */
package uniffi.sub_core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A buffer owned by the native side: capacity, used length and data pointer, passed by value.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    // The declaration order of these fields must match FieldOrder and the native layout, or every
    // by-value call reads the wrong bytes.
    public long capacity;
    public long len;
    public Pointer data;

    public static class ByValue extends RustBuffer implements Structure.ByValue {}

    // The used bytes, big-endian; null when the buffer has no data pointer.
    public final ByteBuffer asByteBuffer() {
        if (data == null) {
            return null;
        }
        // Only the len used bytes are exposed, not the whole capacity, so a reader sees just the
        // serialised value.
        ByteBuffer buf = data.getByteBuffer(0, len);
        buf.order(ByteOrder.BIG_ENDIAN);
        return buf;
    }

    public static final class Companion {
        private Companion() {}

        public static RustBuffer.ByValue alloc(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue buf = UniffiLib.INSTANCE.ffi_sub_core_rustbuffer_alloc(size, status);
            // The status is checked before the data pointer, so a failed native call throws from
            // the status check first.
            Sub_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            if (buf.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buf;
        }

        public static void free(RustBuffer.ByValue buf) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.ffi_sub_core_rustbuffer_free(buf, status);
            Sub_coreKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
