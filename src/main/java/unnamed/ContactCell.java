package unnamed;

/**
 * The incoming cell of a contact. Deposits on it are sealed by that contact to this identity.
 */
public final class ContactCell extends CellSlot {
    public final Contact contact;

    public ContactCell(Contact contact) {
        this.contact = contact;
    }
}
