package unnamed;

/**
 * The part of an invites row that handleIncoming checks an accept_req against: the secret, the
 * status (an active invite past seven days already reads "expired") and who used it.
 */
public final class InviteRow {
    public final byte[] secret;
    public final String status;
    public final String usedBy;
    public final byte kind;

    public InviteRow(byte[] secret, String status, String usedBy, byte kind) {
        this.secret = secret;
        this.status = status;
        this.usedBy = usedBy;
        this.kind = kind;
    }
}
