// Stands in for the UI toolkit's empty content (composes nothing).
package unnamed;

import kotlin.Unit;

public final class DefaultContents {
    public static final Content empty = (composer, changed) -> Unit.INSTANCE;

    private DefaultContents() {
    }
}
