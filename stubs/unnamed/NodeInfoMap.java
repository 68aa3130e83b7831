// Stands in for the accessibility node infos by semantics id.
package unnamed;

import java.util.HashMap;

public final class NodeInfoMap extends HashMap<Integer, NodeInfo> {
}
