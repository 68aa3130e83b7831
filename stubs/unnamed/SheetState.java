// Stand-in for the UI toolkit's bottom-sheet state: the current position; moves jump to their target.
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Keeps the position in a MutableState; show, hide and moveTo set it at once when
 * confirmValueChange accepts the target, unlike the toolkit, whose moves animate and suspend.
 */
public final class SheetState {
    public final boolean skipPartiallyExpanded;
    public final Action confirmValueChange;
    private final MutableState currentValue;

    public SheetState(boolean skipPartiallyExpanded, SheetPosition initialValue, Action confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        this.currentValue = new MutableState(initialValue);
    }

    /**
     * rememberModalBottomSheetState: the sheet opens expanded; anchors lists the positions it may take (without
     * PartiallyExpanded the half-open stop is skipped).
     */
    public static SheetState remember(List anchors, Action confirmValueChange, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerKeys.EMPTY) {
            slot = new SheetState(!anchors.contains(SheetPosition.PartiallyExpanded), SheetPosition.Hidden, confirmValueChange);
            composer.updateRememberedValue(slot);
        }
        return (SheetState) slot;
    }

    public final SheetPosition getCurrentValue() {
        return (SheetPosition) currentValue.getValue();
    }

    public final boolean isVisible() {
        return getCurrentValue() != SheetPosition.Hidden;
    }

    public final Object show(Completion completion) {
        return moveTo(skipPartiallyExpanded ? SheetPosition.Expanded : SheetPosition.PartiallyExpanded);
    }

    public final Object hide(Completion completion) {
        return moveTo(SheetPosition.Hidden);
    }

    public final Object moveTo(SheetPosition target) {
        if ((Boolean) confirmValueChange.invoke(target)) {
            currentValue.setValue(target);
        }
        return Unit.INSTANCE;
    }
}
