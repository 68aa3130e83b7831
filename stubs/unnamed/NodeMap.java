// Stands in for the collection library's int-keyed object map (MutableIntObjectMap) that the semantics ordering keys by node id.
package unnamed;

import java.util.HashMap;

public final class NodeMap extends HashMap<Integer, Object> {
    /** The shared empty map (emptyIntObjectMap). */
    public static final NodeMap EMPTY = new NodeMap();
}
