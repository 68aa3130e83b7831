package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The result a foreign future hands back: the I16 value and the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI16 extends Structure {
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static class UniffiByValue extends UniffiForeignFutureResultI16 implements Structure.ByValue {}
}
