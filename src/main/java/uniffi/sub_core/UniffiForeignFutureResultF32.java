package uniffi.sub_core;

import com.sun.jna.Structure;

/**
 * The result a foreign future hands back: the F32 value and the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF32 extends Structure {
    public float returnValue;
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static class UniffiByValue extends UniffiForeignFutureResultF32 implements Structure.ByValue {}
}
