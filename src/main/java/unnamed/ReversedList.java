/*
 * Reversed view of a FixedList that keeps no copy. An element at index i is read from index size -
 * 1 - i of the original, and reversing the view again returns the original list.
 */
package unnamed;

public final class ReversedList extends FixedList {
    public final transient FixedList original;

    public ReversedList(FixedList original) {
        super();
        this.original = original;
    }

    @Override
    public final boolean contains(Object object) {
        return this.original.contains(object);
    }

    @Override
    public final FixedList reverse() {
        return this.original;
    }

    @Override
    public final FixedList subList(int fromIndex, int endIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, endIndex, this.original.size());
        // Example: with size 5, subList(1, 3) maps to original indices 2 up to 4, reversed, which
        // yields original elements 3 then 2.
        return this.original.subList(this.original.size() - endIndex, this.original.size() - fromIndex).reverse();
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the original size before it is mirrored.
        IndexChecks.checkElementIndex(index, this.original.size());
        return this.original.get(this.original.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object object) {
        // The first match in reverse order is the last match in the original. So this method
        // mirrors lastIndexOf, and lastIndexOf mirrors indexOf.
        int lastIndex = this.original.lastIndexOf(object);
        return lastIndex < 0 ? -1 : this.original.size() - 1 - lastIndex;
    }

    @Override
    public final int lastIndexOf(Object object) {
        int firstIndex = this.original.indexOf(object);
        return firstIndex < 0 ? -1 : this.original.size() - 1 - firstIndex;
    }

    @Override
    public final int size() {
        return this.original.size();
    }
}
