package uniffi.sub_core;

/**
 * A freshly created invite: its id, its secret and the link that carries both to the invitee.
 */
public final class Invite {
    private final byte[] inviteId;
    private final byte[] secret;
    private final String link;

    public Invite(byte[] inviteId, byte[] secret, String link) {
        this.inviteId = inviteId;
        this.secret = secret;
        this.link = link;
    }

    public final byte[] getInviteId() {
        return inviteId;
    }

    public final byte[] getSecret() {
        return secret;
    }

    public final String getLink() {
        return link;
    }
}
