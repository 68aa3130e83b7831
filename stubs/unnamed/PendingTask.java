// Stand-in for the UI toolkit's press-cancel interaction emitted when a press is dropped.
package unnamed;

public final class PendingTask implements FlowEvent {
    public final Object press;

    public PendingTask(Object press) {
        this.press = press;
    }
}
