// Stand-in for the UI toolkit's anchored-draggable modifier node (no pointer input arrives in this stand-in).
package unnamed;

public final class DraggableAlignNode extends ModifierNodeBase {
    /** The default drag check: every pointer may start a drag. */
    public static final Action DEFAULT_DRAG_CHECK = change -> Boolean.TRUE;

    public Action dragCheck;
    public boolean enabled;
    public Object interactionSource;
    public Orientation orientation;
    public AlignmentSpec alignment;
    public ArrangementSpec arrangement;

    public DraggableAlignNode(Action dragCheck, boolean enabled, Object interactionSource, Orientation orientation) {
        this.dragCheck = dragCheck;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }

    public final void applyArrangement(ArrangementSpec arrangement) {
        this.arrangement = arrangement;
    }

    public final void updateDrag(Action dragCheck, boolean enabled, Object interactionSource, Orientation orientation, boolean changed) {
        this.dragCheck = dragCheck;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }
}
