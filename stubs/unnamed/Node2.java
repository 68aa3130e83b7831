// Stands in for the UI toolkit's Modifier.Node (an element's node in a layout node's chain).
package unnamed;

public class Node2 {
    public int kindFlags;
    public int childKindFlags;
    public boolean isAttached;
    public Node2 parent;
    public Node2 child;
}
