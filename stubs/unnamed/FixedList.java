// Stands in for the read-only list base whose reversed view ReversedList is (an immutable list with reverse() and subList()).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class FixedList extends AbstractList implements RandomAccess {
    /** The list in reverse order, as a view. */
    public FixedList reverse() {
        return new ReversedList(this);
    }

    @Override
    public FixedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        FixedList outer = this;
        return new FixedList() {
            @Override
            public Object get(int index) {
                IndexChecks.checkElementIndex(index, toIndex - fromIndex);
                return outer.get(fromIndex + index);
            }

            @Override
            public int size() {
                return toIndex - fromIndex;
            }
        };
    }
}
