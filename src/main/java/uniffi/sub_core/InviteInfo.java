package uniffi.sub_core;

/**
 * What an invite link carries: the inviter's public key and id, the invite id and secret, and the
 * inviter's name.
 */
public final class InviteInfo {
    private final byte[] ownerPublicKey;
    private final String ownerId;
    private final byte[] inviteId;
    private final byte[] secret;
    private final String name;

    public InviteInfo(byte[] ownerPublicKey, String ownerId, byte[] inviteId, byte[] secret, String name) {
        this.ownerPublicKey = ownerPublicKey;
        this.ownerId = ownerId;
        this.inviteId = inviteId;
        this.secret = secret;
        this.name = name;
    }

    public final byte[] getOwnerPublicKey() {
        return ownerPublicKey;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final byte[] getInviteId() {
        return inviteId;
    }

    public final byte[] getSecret() {
        return secret;
    }

    public final String getName() {
        return name;
    }
}
