package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The result a foreign future hands back: the I32 value and the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI32 extends Structure {
    public int returnValue;
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static class UniffiByValue extends UniffiForeignFutureResultI32 implements Structure.ByValue {}
}
