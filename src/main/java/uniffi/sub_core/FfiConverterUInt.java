/*
 * Moves 32-bit values between Java and the native side, keeping them as a plain int in the typed
 * overloads and wrapping them in a UIntBox for the Object-based FfiConverter methods. Each Object
 * overload casts its argument and delegates to the matching int overload, so the buffer form is
 * one 4-byte int in the buffer's byte order.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

import unnamed.UIntBox;

/**
 * @suppress
 * */
public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {}

    @Override
    public Object lift(Object value) {
        // Accepts any Number; intValue keeps only the low 32 bits of wider values.
        return new UIntBox(lift(((Number) value).intValue()));
    }

    public int lift(int value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return new UIntBox(liftIntFromRustBuffer(value));
    }

    public int liftIntFromRustBuffer(RustBuffer.ByValue value) {
        // Goes through the interface's default conversion, which hands back the boxed form, then
        // unwraps it to an int.
        return ((UIntBox) FfiConverter.super.liftFromRustBuffer(value)).value;
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UIntBox(readInt(buf));
    }

    public int readInt(ByteBuffer buf) {
        // Consumes exactly 4 bytes, matching allocationSize and write.
        return lift(buf.getInt());
    }

    @Override
    public Object lower(Object value) {
        // Casts to UIntBox, so passing a plain Integer here throws ClassCastException.
        return lower(((UIntBox) value).value);
    }

    public Integer lower(int value) {
        return value;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((UIntBox) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
        // Rewraps the int so the interface's default conversion receives the same boxed form the
        // Object overloads use.
        return FfiConverter.super.lowerIntoRustBuffer(new UIntBox(value));
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSize(((UIntBox) value).value);
    }

    public long allocationSize(int value) {
        // Fixed width regardless of value, so reserved space always equals what write
        // puts.
        return 4L;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write(((UIntBox) value).value, buf);
    }

    public void write(int value, ByteBuffer buf) {
        buf.putInt(value);
    }
}
