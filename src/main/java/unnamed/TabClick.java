/*
 * Click handler for one home tab: it passes its fixed tab index, boxed as an Integer, to the
 * tab-selection callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A home tab's click: selects that tab. */
public final class TabClick implements Provider {
    public final Action onTabSelected;
    public final int tab;
    public final byte kind;

    public TabClick(Action onTabSelected, int tab, byte kind) {
        this.onTabSelected = onTabSelected;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        onTabSelected.invoke(tab);
        return Unit.INSTANCE;
    }
}
