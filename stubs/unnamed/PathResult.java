// Stands in for the slot-table tooling's result: the path of groups to a found object.
package unnamed;

import java.util.List;

public final class PathResult {
    public final List path;
    public final int mode;

    public PathResult(List path, int mode) {
        this.path = path;
        this.mode = mode;
    }
}
