// Stand-in for the UI toolkit's arrangement: children at one end, in the middle or spread, with a fixed gap between them.
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return alignment instanceof String ? (String) alignment : "SpacedBy(" + space + ")";
    }
}
