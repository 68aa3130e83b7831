package unnamed;

import kotlin.Unit;

/**
 * The home selection bar's pin (kind 0) and mute (kind 1) buttons: when every selected chat already
 * has the mark it is taken off them, otherwise it is put on all of them; the selection then ends.
 */
public final class SelectionToggle implements Provider {
    public final Content onChange;
    public final boolean allMarked;
    public final MutableState selectedIds;
    public final byte kind;

    public SelectionToggle(Content onChange, boolean allMarked, MutableState selectedIds, byte kind) {
        this.onChange = onChange;
        this.allMarked = allMarked;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        onChange.invoke(CallScreenKt.selectionOf(selectedIds), !allMarked);
        selectedIds.setValue(EmptySet.INSTANCE);
        return Unit.INSTANCE;
    }
}
