/*
 * Composes the dialog's confirm text as a clickable, padded label. Its click first clears the
 * shown-contact state and then passes the contact to onConfirm.
 */
package unnamed;

import kotlin.Unit;

/** The contact dialog's "Удалить" button: removes the contact and closes the dialog. */
public final class ContactDialogButton implements Content {
    public final Action onConfirm;
    public final Contact contact;
    public final MutableState shownContact;

    public ContactDialogButton(Action onConfirm, Contact contact, MutableState shownContact) {
        this.onConfirm = onConfirm;
        this.contact = contact;
        this.shownContact = shownContact;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer pass = (Composer) composer;
        // Because shownContact is cleared before onConfirm runs, the dialog state is already null
        // while the removal callback does its work.
        Provider confirm = () -> {
            shownContact.setValue(null);
            onConfirm.invoke(contact);
            return Unit.INSTANCE;
        };
        Texts.text(Localizer.localize("Удалить"), Paddings.padding(ClickableModifiers.clickable(EmptyModifier.INSTANCE, confirm), 10.0F),
                -61410584859508736L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
        return Unit.INSTANCE;
    }
}
