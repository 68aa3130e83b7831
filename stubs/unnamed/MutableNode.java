// Stand-in for the UI toolkit's modifier node that tracks a source and whether it changed.
package unnamed;

public final class MutableNode extends Node2 {
    public NodeSource source;
    public boolean changed;
}
