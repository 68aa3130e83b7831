// Stands in for the iterator of a Kotlin sequence seen as an iterable (kotlin.sequences.SequencesKt.asIterable).
package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator {
    private final Iterator iterator;

    public ItemIterator(ItemSource source) {
        this.iterator = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
