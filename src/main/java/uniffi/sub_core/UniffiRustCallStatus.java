package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The outcome of a native call: code 0 success, 1 error (error_buf holds the error), 2 panic
 * (error_buf holds the message).
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public byte code;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static class ByValue extends UniffiRustCallStatus implements Structure.ByValue {}

    public final boolean isSuccess() {
        return code == Sub_coreKt.UNIFFI_CALL_SUCCESS;
    }

    public final boolean isError() {
        return code == Sub_coreKt.UNIFFI_CALL_ERROR;
    }

    public final boolean isPanic() {
        return code == Sub_coreKt.UNIFFI_CALL_UNEXPECTED_ERROR;
    }
}
