/*
 * Calls CallScreenKt.iconTile again with the icon resource, label and click handler captured from
 * the first call. The incoming object is cast to Composer, and the captured flags are passed on
 * with bit 0 set after Composer.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.iconTile. */
public final class TileRestarter implements Content {
    public final int iconRes;
    public final String label;
    public final Provider onClick;
    public final int changed;

    public TileRestarter(int iconRes, String label, Provider onClick, int changed) {
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.iconTile(iconRes, label, onClick, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
