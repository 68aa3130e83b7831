// Stand-in for the UI toolkit's collector of item indices to prefetch (count -1: the default number).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexCollector {
    public final int count;
    public final List<Integer> indices = new ArrayList<>();

    public IndexCollector(int count) {
        this.count = count;
    }

    public final void add(int index) {
        indices.add(index);
    }
}
