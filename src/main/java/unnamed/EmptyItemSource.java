/*
 * Shared empty ItemSource: every index returns the same EMPTY instance, and iteration uses
 * EmptyIterator.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyItemSource implements ItemSource, ItemSequence {
    public static final EmptyItemSource EMPTY = new EmptyItemSource();

    @Override
    public final ItemSource at(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
