package unnamed;

import java.util.List;

import kotlin.Unit;

/** The delete-chats dialog's "Удалить" button: deletes the selected chats, closes the dialog and ends the selection. */
public final class DeleteDialogButton implements Content {
    public final Action onDelete;
    public final List contacts;
    public final MutableState dialogOpen;
    public final MutableState selectedIds;

    public DeleteDialogButton(Action onDelete, List contacts, MutableState dialogOpen, MutableState selectedIds) {
        this.onDelete = onDelete;
        this.contacts = contacts;
        this.dialogOpen = dialogOpen;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer pass = (Composer) composer;
        Provider confirm = () -> {
            dialogOpen.setValue(Boolean.FALSE);
            selectedIds.setValue(EmptySet.INSTANCE);
            onDelete.invoke(contacts);
            return Unit.INSTANCE;
        };
        Texts.text(Localizer.localize("Удалить"), Paddings.padding(ClickableModifiers.clickable(EmptyModifier.INSTANCE, confirm), 10.0F),
                -61410584859508736L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
        return Unit.INSTANCE;
    }
}
