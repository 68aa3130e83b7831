// Stand-in for the UI toolkit's "focus lost" interaction, paired with the start it ends.
package unnamed;

public final class StopInteraction implements FlowEvent {
    public final StartInteraction start;

    public StopInteraction(StartInteraction start) {
        this.start = start;
    }
}
