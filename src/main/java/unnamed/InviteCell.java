package unnamed;

/**
 * The cell of an active invite, keyed by inviteHash of the raw invite id. Deposits on it are
 * anonymous seals of accept_req.
 */
public final class InviteCell extends CellSlot {
    public final byte[] inviteId;

    public InviteCell(byte[] inviteId) {
        this.inviteId = inviteId;
    }
}
