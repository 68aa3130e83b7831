package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The result a foreign future hands back: the I8 value and the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI8 extends Structure {
    public byte returnValue;
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static class UniffiByValue extends UniffiForeignFutureResultI8 implements Structure.ByValue {}
}
