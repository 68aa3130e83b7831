// Stand-in for the UI toolkit's lazy-list content scope: the content lambda adds item intervals to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemsScope {
    public final Intervals intervals = new Intervals();

    /**
     * Unlike the toolkit's interval list, it keeps no start indices and cannot find the interval
     * holding an index.
     */
    public static final class Intervals {
        final List<Integer> counts = new ArrayList<>();
        final List<LazyItemInterval> values = new ArrayList<>();
        int size;

        public final void add(int count, LazyItemInterval interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            counts.add(count);
            values.add(interval);
            size += count;
        }

        public final int getSize() {
            return size;
        }
    }
}
