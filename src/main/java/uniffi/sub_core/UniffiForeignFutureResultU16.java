package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The result a foreign future hands back: the U16 value and the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU16 extends Structure {
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static class UniffiByValue extends UniffiForeignFutureResultU16 implements Structure.ByValue {}
}
