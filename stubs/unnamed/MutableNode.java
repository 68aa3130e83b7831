// Stand-in for the UI toolkit's modifier node that tracks a source and whether it changed.
package unnamed;

public final class MutableNode extends ModifierNodeBase {
    public NodeSource source;
    public boolean changed;
}
