// Stand-in for the UI toolkit's press interaction of a clickable node.
package unnamed;

public final class PressInteraction implements FlowEvent {
    public final long pressPosition;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
