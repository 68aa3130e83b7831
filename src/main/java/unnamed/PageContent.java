/*
 * Draws one page of the home pager, chosen by the page index. Page 0 lists the chats and page 1
 * the contacts, each with a search bar and an empty-state text. Any other index shows the empty
 * calls text. The lists and the match map arrive already filtered, and rows appear in their given
 * order because nothing here sorts. Taps and long presses only write to shared states (the
 * selection, the dialog contact and the query) or call onOpen, which the surrounding screen reacts
 * to.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * The home pager's pages: 0 the chats (newest first, pinned on top; a long press selects, a tap
 * opens, or while selecting toggles), 1 the contacts (a tap opens, a long press asks to remove),
 * 2 the calls. A search narrows chats by name or message and contacts by name.
 */
public final class PageContent implements ItemContent {
    public final MutableState query;
    public final List chats;
    public final Map matches;
    public final Action isOnline;
    public final Set pinnedIds;
    public final Set mutedIds;
    public final Action onOpen;
    public final List contacts;
    public final String trimmedQuery;
    public final MutableState selectedIds;
    public final MutableState dialogContact;

    public PageContent(MutableState query, List chats, Map matches, Action isOnline, Set pinnedIds, Set mutedIds, Action onOpen, List contacts,
            String trimmedQuery, MutableState selectedIds, MutableState dialogContact) {
        this.query = query;
        this.chats = chats;
        this.matches = matches;
        this.isOnline = isOnline;
        this.pinnedIds = pinnedIds;
        this.mutedIds = mutedIds;
        this.onOpen = onOpen;
        this.contacts = contacts;
        this.trimmedQuery = trimmedQuery;
        this.selectedIds = selectedIds;
        this.dialogContact = dialogContact;
    }

    /**
     * Each text line is localized and drawn at 15 sp with the given colour and the same padding
     * and alignment.
     */
    private static void line(String text, long color, Composer pass) {
        Texts.text(Localizer.localize(text), Paddings.padding(EmptyModifier.INSTANCE, 24.0F, 8.0F), color, Units.sp(15), null, null, 0L,
                new TextAlignment(3), 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
    }

    /**
     * A null hint draws the title alone; it is used for the "nothing found" case.
     */
    private void empty(String title, String hint, Composer pass) {
        line(title, -7064486762512384L, pass);
        if (hint != null) {
            line(hint, -28537124219256832L, pass);
        }
    }

    private String preview(ChatEntry message) {
        String text = ChatUtils.getMessagePreview(message);
        // Outgoing messages get the localized "Вы: " prefix in front of the preview text.
        return message.outgoing ? Localizer.localize("Вы: ") + text : text;
    }

    /** The search field above the chats and the contacts: typing narrows both lists. */
    private void searchBar(Composer pass) {
        // Each keystroke writes to the shared query state, which is what narrows both lists on the
        // next pass.
        CallScreenKt.SearchBar((String) query.getValue(), value -> {
            query.setValue(value);
            return Unit.INSTANCE;
        }, Paddings.padding(EmptyModifier.INSTANCE, 16.0F, 8.0F), pass, 0);
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composer, Object changed) {
        Composer pass = (Composer) composer;
        // The trimmed query decides searching, so a query of only spaces counts as not searching.
        boolean searching = trimmedQuery.length() != 0;
        switch ((Integer) page) {
            case 0:
                // The bar stays visible while a search is active even if nothing matched, so the
                // user can still edit or clear the query.
                if (searching || !chats.isEmpty()) {
                    searchBar(pass);
                }
                if (chats.isEmpty()) {
                    if (searching) {
                        empty("Ничего не найдено", null, pass);
                    } else {
                        empty("Здесь будут ваши чаты", "Пригласите первого человека — значки вверху.", pass);
                    }
                    break;
                }
                for (Object item : chats) {
                    Conversation chat = (Conversation) item;
                    Contact contact = chat.contact;
                    // When the search matched a message in this chat, that message is previewed
                    // and timed instead of the chat's latest one.
                    Object found = matches.get(contact.subId);
                    ChatEntry shown = found != null ? (ChatEntry) found : chat.message;
                    // The timestamp is read as epoch milliseconds and formatted as hours and
                    // minutes in the device's default locale; for example, 0 ms in a UTC+3 zone
                    // reads 03:00.
                    String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(shown.ts));
                    Provider toggle = () -> {
                        CallScreenKt.toggleSelection(contact.subId, selectedIds);
                        return Unit.INSTANCE;
                    };
                    // A tap opens the chat only when nothing is selected; during a selection it
                    // toggles this chat instead, matching the long-press action.
                    Provider open = () -> {
                        if (CallScreenKt.selectionOf(selectedIds).isEmpty()) {
                            onOpen.invoke(contact);
                        } else {
                            CallScreenKt.toggleSelection(contact.subId, selectedIds);
                        }
                        return Unit.INSTANCE;
                    };
                    // Each row sits in a replace group keyed by the hash of its subId, so its
                    // composition state follows the contact rather than its position.
                    pass.startReplaceGroup(contact.subId.hashCode());
                    CallScreenKt.renderCard(contact, preview(shown), time, chat.unread, (Boolean) isOnline.invoke(contact.subId),
                            CallScreenKt.selectionOf(selectedIds).contains(contact.subId), pinnedIds.contains(contact.subId),
                            mutedIds.contains(contact.subId), toggle, open, pass, 0, 0);
                    pass.endReplaceGroup();
                }
                break;
            case 1:
                if (searching || !contacts.isEmpty()) {
                    searchBar(pass);
                }
                if (contacts.isEmpty()) {
                    if (searching) {
                        empty("Ничего не найдено", null, pass);
                    } else {
                        empty("Пока никого", "Пригласите первого человека — значки вверху.", pass);
                    }
                    break;
                }
                for (Object item : contacts) {
                    Contact contact = (Contact) item;
                    // Only the "pending_out" status gets the waiting label; every other status is
                    // shown as being in the contacts.
                    String state = contact.status.equals("pending_out") ? "ждёт подтверждения" : "в контактах";
                    Provider open = () -> {
                        onOpen.invoke(contact);
                        return Unit.INSTANCE;
                    };
                    // A long press only stores the contact in dialogContact, leaving the actual
                    // removal to whatever shows that dialog.
                    Provider remove = () -> {
                        dialogContact.setValue(contact);
                        return Unit.INSTANCE;
                    };
                    pass.startReplaceGroup(contact.subId.hashCode());
                    // Contact rows pass no time and no unread count, and are never marked as
                    // selected, pinned or muted.
                    CallScreenKt.renderCard(contact, Localizer.localize(state), null, 0, (Boolean) isOnline.invoke(contact.subId), false, false,
                            false, remove, open, pass, 0, 0);
                    pass.endReplaceGroup();
                }
                break;
            // Page 2 and any other index show the calls placeholder.
            default:
                empty("Звонков пока нет", "Звонить можно только своим контактам.", pass);
        }
        return Unit.INSTANCE;
    }
}
