/*
 * Immutable grouping of an entry item, its integer index and its span, with no behavior of its
 * own.
 */
package unnamed;

public final class IndexedEntry {
    public final EntryItem item;
    public final int index;
    public final EntrySpan span;

    public IndexedEntry(EntryItem item, int index, EntrySpan span) {
        this.item = item;
        this.index = index;
        this.span = span;
    }
}
