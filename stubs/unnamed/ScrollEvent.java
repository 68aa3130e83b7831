// Stand-in for the UI toolkit's scroll interaction event.
package unnamed;

public final class ScrollEvent implements FlowEvent {
}
