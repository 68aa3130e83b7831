package uniffi.sub_core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * Bytes lent to the native side without copying: length and data pointer, passed by value.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    public int len;
    public Pointer data;

    public static class ByValue extends ForeignBytes implements Structure.ByValue {}
}
