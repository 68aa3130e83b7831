// Stand-in for the UI toolkit's vector-image group: a list of child groups and paths.
package unnamed;

import java.util.ArrayList;

public final class VectorGroup extends VectorNode {
    public final String name;
    public final ArrayList children;

    public VectorGroup(String name, ArrayList children) {
        this.name = name;
        this.children = children;
    }
}
