// Stand-in for the UI toolkit's alignment of the children of a spaced arrangement within leftover space (kind 0: start).
package unnamed;

public final class SpacingAlign {
    public final byte kind;

    public SpacingAlign(byte kind) {
        this.kind = kind;
    }
}
