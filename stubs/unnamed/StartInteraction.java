// Stand-in for the UI toolkit's "focus gained" interaction.
package unnamed;

public final class StartInteraction implements FlowEvent {
}
