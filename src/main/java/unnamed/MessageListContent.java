/*
 * Fills a lazy list with one interval of rows per message and, when the contact's status is
 * "removed_me", one more row holding a notice. Each message row draws MessageItem and then a
 * dropdown menu that opens only under the selected message. The rows share the selection, reply,
 * edit and text states with the menu items, so picking reply or a menu entry changes what every
 * other row sees on the next pass.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The chat's message list: one row per message, with its menu open under the selected one; when
 * the contact removed us, a notice closes the list. A swipe replies, a long press opens the menu,
 * a tap opens an attachment or plays a voice message.
 */
public final class MessageListContent implements Action {
    public final List messages;
    public final Contact contact;
    public final Action onToggleVoice;
    public final Action onOpenAttachment;
    public final String playingId;
    public final MutableState selectedMessage;
    public final MutableState replyingTo;
    public final MutableState editingMessage;
    public final Action onForward;
    public final Action onSave;
    public final Action onDeleteForAll;
    public final Action onDeleteForMe;
    public final MutableState text;

    public MessageListContent(List messages, Contact contact, Action onToggleVoice, Action onOpenAttachment, String playingId,
            MutableState selectedMessage, MutableState replyingTo, MutableState editingMessage, Action onForward, Action onSave,
            Action onDeleteForAll, Action onDeleteForMe, MutableState text) {
        this.messages = messages;
        this.contact = contact;
        this.onToggleVoice = onToggleVoice;
        this.onOpenAttachment = onOpenAttachment;
        this.playingId = playingId;
        this.selectedMessage = selectedMessage;
        this.replyingTo = replyingTo;
        this.editingMessage = editingMessage;
        this.onForward = onForward;
        this.onSave = onSave;
        this.onDeleteForAll = onDeleteForAll;
        this.onDeleteForMe = onDeleteForMe;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        LazyItemsScope scope = (LazyItemsScope) value;
        // The row looks up its message by index at draw time, so messages must not change size
        // between adding the interval and drawing it.
        ItemContent row = (itemScope, index, composer, changed) -> {
            message((ChatEntry) messages.get((Integer) index), (Composer) composer);
            return Unit.INSTANCE;
        };
        // Rows are keyed by message id, so two messages with the same id would clash as keys.
        scope.intervals.add(messages.size(), new LazyItemInterval(index -> ((ChatEntry) messages.get((Integer) index)).id, null, row));
        // The notice interval is added after the messages, so it always comes last; for 5 messages
        // it is the item at index 5.
        if (contact.status.equals("removed_me")) {
            ItemContent notice = (itemScope, index, composer, changed) -> {
                Texts.text(Localizer.localize("Контакт удалил вас из своей сети"), Paddings.padding(EmptyModifier.INSTANCE, 16.0F),
                        -28537124219256832L, Units.sp(13), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        (Composer) composer, 0, 0, 262138);
                return Unit.INSTANCE;
            };
            // The notice's key is the fixed string "removed_me", separate from any message-id key
            // unless a message carries that exact id.
            scope.intervals.add(1, new LazyItemInterval(index -> "removed_me", null, notice));
        }
        return Unit.INSTANCE;
    }

    private void message(ChatEntry message, Composer pass) {
        Provider openMenu = () -> {
            selectedMessage.setValue(message);
            return Unit.INSTANCE;
        };
        Provider reply = () -> {
            // Clearing the edit before setting the reply keeps the two modes apart; the edit menu
            // action clears the reply in turn.
            editingMessage.setValue(null);
            replyingTo.setValue(message);
            return Unit.INSTANCE;
        };
        // Voice messages toggle playback on tap, and every other kind is handed to the attachment
        // opener.
        boolean voice = message.kind.equals("voice");
        Provider open = () -> {
            (voice ? onToggleVoice : onOpenAttachment).invoke(message);
            return Unit.INSTANCE;
        };
        // A row counts as playing only when playingId equals this message's id.
        CallScreenKt.MessageItem(message, contact.name, openMenu, reply, open, Checks.areEqual(playingId, message.id), pass, 0);
        Object shown = selectedMessage.getValue();
        // The comparison goes by id, not by object, so a new copy of the selected message with the
        // same id still keeps its menu open.
        boolean selected = shown instanceof ChatEntry && ((ChatEntry) shown).id.equals(message.id);
        Provider closeMenu = () -> {
            selectedMessage.setValue(null);
            return Unit.INSTANCE;
        };
        // Every row builds its dropdown, but only the row where selected is true shows it;
        // dismissing the menu clears the shared selection.
        Menus.dropdownMenu(selected, closeMenu, null, null, null, null, 0L, 0.0F,
                new ActionMenuContent(message, onForward, onSave, onDeleteForAll, onDeleteForMe, selectedMessage, replyingTo, editingMessage, text),
                pass, 0);
    }
}
