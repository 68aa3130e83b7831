/*
 * Calls Popups.popup again with the placement, dismiss callback, options and content captured when
 * the popup's scope restarts. Apart from those values and the two flag fields, no state is kept.
 */
package unnamed;

import kotlin.Unit;

public final class PopupRestart implements Content {
    public final PopupPlacement positionProvider;
    public final Provider onDismissRequest;
    public final int changed;
    public final Content content;
    public final PopupOptions properties;
    public final byte defaults;

    public PopupRestart(PopupPlacement positionProvider, Provider onDismissRequest, PopupOptions properties, Content content, int changed, int defaults) {
        this.positionProvider = positionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        // Stored as a byte, so only the low eight bits of defaults survive.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer layoutPass = (Composer) composer;
        // Arguments go to popup as placement, dismiss, options, content, which is not the
        // constructor's order. changed has bit 0 set before updateChangedFlags, and defaults is
        // passed widened back from the stored byte.
        Popups.popup(this.positionProvider, this.onDismissRequest, this.properties, this.content, layoutPass, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
