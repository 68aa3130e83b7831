// Stands in for a draw callback wrapped with its kind.
package unnamed;

public final class TaggedAction {
    public final RenderCallback callback;
    public final byte kind;

    public TaggedAction(RenderCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
