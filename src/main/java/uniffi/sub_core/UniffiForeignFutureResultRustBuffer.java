package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The result a foreign future hands back: the RustBuffer value and the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultRustBuffer extends Structure {
    public RustBuffer.ByValue returnValue = new RustBuffer.ByValue();
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static class UniffiByValue extends UniffiForeignFutureResultRustBuffer implements Structure.ByValue {}
}
