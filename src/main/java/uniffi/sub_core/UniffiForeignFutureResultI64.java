package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The result a foreign future hands back: the I64 value and the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI64 extends Structure {
    public long returnValue;
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static class UniffiByValue extends UniffiForeignFutureResultI64 implements Structure.ByValue {}
}
