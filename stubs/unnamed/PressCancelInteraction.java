// Stand-in for the UI toolkit's press-cancel interaction emitted when a press is dropped.
package unnamed;

public final class PressCancelInteraction implements FlowEvent {
    public final Object press;

    public PressCancelInteraction(Object press) {
        this.press = press;
    }
}
