package unnamed;

/**
 * What a subscribed cell belongs to: a contact's incoming cell or an active invite's cell.
 * syncState keys them by cell id, and handleIncoming opens a deposit by the kind of its cell.
 */
public abstract class CellSlot {
}
