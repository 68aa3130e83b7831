/*
 * Keeps every argument of one renderCard call so that card can be recomposed with the same
 * contact, texts, flags and click handlers.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.renderCard. */
public final class CardBlock implements Content {
    public final Contact contact;
    public final String subtitle;
    public final String time;
    public final int unread;
    public final boolean online;
    public final boolean selected;
    public final boolean pinned;
    public final boolean muted;
    public final Provider onLongClick;
    public final Provider onClick;
    public final int changed;
    public final int defaults;

    public CardBlock(Contact contact, String subtitle, String time, int unread, boolean online, boolean selected, boolean pinned, boolean muted, Provider onLongClick, Provider onClick, int changed, int defaults) {
        this.contact = contact;
        this.subtitle = subtitle;
        this.time = time;
        this.unread = unread;
        this.online = online;
        this.selected = selected;
        this.pinned = pinned;
        this.muted = muted;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Only changed gets its lowest bit set before updateChangedFlags; defaults goes back as
        // stored. The four booleans and both Provider handlers share types, so their order here
        // must match renderCard's parameters or the wrong one is wired without a compile error.
        CallScreenKt.renderCard(contact, subtitle, time, unread, online, selected, pinned, muted, onLongClick, onClick, pass, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
