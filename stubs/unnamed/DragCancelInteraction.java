// Stand-in for the UI toolkit's drag-cancel interaction emitted when a drag is dropped.
package unnamed;

public final class DragCancelInteraction implements FlowEvent {
    public final Object start;

    public DragCancelInteraction(Object start) {
        this.start = start;
    }
}
