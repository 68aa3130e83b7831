// Stand-in for the UI toolkit's scrollable state: the scroll interactions it has emitted.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScrollableState {
    public final Events events = new Events();

    public static final class Events {
        public final List<ScrollEvent> emitted = new ArrayList<>();

        public final void emit(ScrollEvent event) {
            emitted.add(event);
        }
    }
}
