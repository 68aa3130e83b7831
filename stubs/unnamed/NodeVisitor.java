// Stands in for the UI toolkit's visitor of modifier nodes.
package unnamed;

public interface NodeVisitor {
    void visit(ModifierNodeBase node);
}
