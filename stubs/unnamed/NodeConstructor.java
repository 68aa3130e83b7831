// Stands in for the UI toolkit's node factory type (the argument of createNode).
package unnamed;

public interface NodeConstructor {
    LayoutNode create();
}
