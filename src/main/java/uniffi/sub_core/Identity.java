package uniffi.sub_core;

/**
 * A user's key pair as the core returns it: the secret, the public key and the short id derived
 * from the public key.
 */
public final class Identity {
    private final byte[] secret;
    private final byte[] publicKey;
    private final String id;

    public Identity(byte[] secret, byte[] publicKey, String id) {
        this.secret = secret;
        this.publicKey = publicKey;
        this.id = id;
    }

    public final byte[] getSecret() {
        return secret;
    }

    public final byte[] getPublicKey() {
        return publicKey;
    }

    public final String getId() {
        return id;
    }
}
