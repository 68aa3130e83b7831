/*
 * Converts a QrMatrix to and from a byte buffer as its size (a 4-byte int) followed by its modules
 * byte array. read, write and allocationSize must agree on this field order.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

/**
 * @suppress
 * */
public final class FfiConverterTypeQrMatrix implements FfiConverterRustBuffer<QrMatrix> {
    public static final FfiConverterTypeQrMatrix INSTANCE = new FfiConverterTypeQrMatrix();

    private FfiConverterTypeQrMatrix() {}

    @Override
    public QrMatrix read(ByteBuffer buf) {
        return new QrMatrix(
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterByteArray.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize(QrMatrix value) {
        return FfiConverterUInt.INSTANCE.allocationSize(value.getSize()) + FfiConverterByteArray.INSTANCE.allocationSize(value.getModules());
    }

    @Override
    public void write(QrMatrix value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write(value.getSize(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getModules(), buf);
    }
}
