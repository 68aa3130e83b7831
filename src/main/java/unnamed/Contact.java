package unnamed;

/**
 * A row of the contacts table: the peer's public key, its sub id (the key callers look it up by),
 * its name, status (pending_out, active, removed, removed_me) and trust, and the invite it came
 * through, if any.
 */
public final class Contact {
    public final byte[] publicKey;
    public final String subId;
    public final String name;
    public final String status;
    public final String trust;
    public final byte[] inviteId;
    public final byte[] inviteSecret;

    public Contact(byte[] publicKey, String subId, String name, String status, String trust,
            byte[] inviteId, byte[] inviteSecret) {
        this.publicKey = publicKey;
        this.subId = subId;
        this.name = name;
        this.status = status;
        this.trust = trust;
        this.inviteId = inviteId;
        this.inviteSecret = inviteSecret;
    }
}
