/*
 * Builds and shows the delete-chats dialog's confirmation text: the selected contacts' names
 * joined with commas, then a colon and a localized sentence. kind is stored but not read.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** The delete-chats dialog's text: the chats' names and what deleting them does. */
public final class SelectionText implements Content {
    public final List contacts;
    public final byte kind;

    public SelectionText(List contacts, byte kind) {
        this.contacts = contacts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer pass = (Composer) composer;
        StringBuilder names = new StringBuilder();
        for (Object contact : contacts) {
            // The separator goes only between names, so contacts named A and B give "A, B". An
            // empty list leaves only ": " in front of the sentence.
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(((Contact) contact).name);
        }
        String text = names + ": " + Localizer.localize("все сообщения и файлы этого чата удалятся с вашего телефона.");
        Texts.text(text, null, -28537124219256832L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
        return Unit.INSTANCE;
    }
}
