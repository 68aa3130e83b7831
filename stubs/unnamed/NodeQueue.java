// Stands in for the UI toolkit's queue of nodes waiting for their next pass.
package unnamed;

import java.util.ArrayList;

public final class NodeQueue {
    public final ArrayList<QueuedNode> pending = new ArrayList<>();
}
