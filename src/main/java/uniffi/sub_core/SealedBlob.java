package uniffi.sub_core;

/**
 * An attachment sealed under a fresh key: the key and the sealed bytes.
 */
public final class SealedBlob {
    private final byte[] key;
    private final byte[] data;

    public SealedBlob(byte[] key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    public final byte[] getKey() {
        return key;
    }

    public final byte[] getData() {
        return data;
    }
}
