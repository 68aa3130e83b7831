// Stand-in for the UI toolkit's lazy list state: the first visible item; scrolling jumps to it.
package unnamed;

import kotlin.Unit;

public final class ListState {
    private final MutableState firstVisibleItemIndex;

    public ListState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = new MutableState(firstVisibleItemIndex);
    }

    public static ListState remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerKeys.EMPTY) {
            slot = new ListState(0);
            composer.updateRememberedValue(slot);
        }
        return (ListState) slot;
    }

    public final int getFirstVisibleItemIndex() {
        return ((Number) firstVisibleItemIndex.getValue()).intValue();
    }

    public final Object scrollToItem(int index, Completion completion) {
        firstVisibleItemIndex.setValue(Math.max(0, index));
        return Unit.INSTANCE;
    }

    /**
     * Jumps straight to the item in this stub, unlike the UI toolkit, which animates the scroll
     * there.
     */
    public final Object animateScrollToItem(int index, Completion completion) {
        return scrollToItem(index, completion);
    }
}
