/*
 * Converts a SealedBlob to and from a byte buffer as two byte arrays, key first and then data,
 * using the shared byte-array converter for each.
 */
package uniffi.sub_core;

import java.nio.ByteBuffer;

/**
 * @suppress
 * */
public final class FfiConverterTypeSealedBlob implements FfiConverterRustBuffer<SealedBlob> {
    public static final FfiConverterTypeSealedBlob INSTANCE = new FfiConverterTypeSealedBlob();

    private FfiConverterTypeSealedBlob() {}

    @Override
    public SealedBlob read(ByteBuffer buf) {
        FfiConverterByteArray array = FfiConverterByteArray.INSTANCE;
        // Key must be read before data because write puts them in that order; swapping them would
        // exchange the two fields.
        byte[] key = array.read(buf);
        byte[] data = array.read(buf);
        return new SealedBlob(key, data);
    }

    @Override
    public long allocationSize(SealedBlob value) {
        FfiConverterByteArray array = FfiConverterByteArray.INSTANCE;
        // Reserved space is the sum of both arrays' sizes, as the byte-array converter computes
        // them.
        return array.allocationSize(value.getKey()) + array.allocationSize(value.getData());
    }

    @Override
    public void write(SealedBlob value, ByteBuffer buf) {
        FfiConverterByteArray array = FfiConverterByteArray.INSTANCE;
        array.write(value.getKey(), buf);
        array.write(value.getData(), buf);
    }
}
