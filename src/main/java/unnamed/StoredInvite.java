package unnamed;

/** A stored invite of this identity: its id and the link that is shared. */
public final class StoredInvite {
    public final byte[] inviteId;
    public final String link;

    public StoredInvite(byte[] inviteId, String link) {
        this.inviteId = inviteId;
        this.link = link;
    }
}
