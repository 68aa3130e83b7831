// Stand-in for the UI toolkit's press interaction of a clickable node.
package unnamed;

public final class Message2 implements FlowEvent {
    public final long pressPosition;

    public Message2(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
