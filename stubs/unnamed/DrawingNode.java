// Stands in for the UI toolkit's DrawModifierNode (a modifier node that draws, around or instead of its content).
package unnamed;

public interface DrawingNode {
    void draw(ContentPaintScope scope);
}
