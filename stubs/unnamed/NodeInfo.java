// Stands in for the accessibility delegate's record of a semantics node.
package unnamed;

public final class NodeInfo {
    public Node node;
    public boolean selected;
    public final android.graphics.Rect bounds = new android.graphics.Rect();
}
