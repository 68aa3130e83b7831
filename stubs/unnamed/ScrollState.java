// Stand-in for the UI toolkit's scroll state of a scrollable area (scrolling jumps to its target).
package unnamed;

import kotlin.Unit;

public final class ScrollState {
    private final MutableState value;

    public ScrollState(int initial) {
        this.value = new MutableState(initial);
    }

    public final int getValue() {
        return ((Number) value.getValue()).intValue();
    }

    public final Object scrollTo(int position, Completion completion) {
        value.setValue(Math.max(0, position));
        return Unit.INSTANCE;
    }
}
