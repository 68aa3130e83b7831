// Stand-in for the UI toolkit's interaction (press, focus...) emitted through an interaction source.
package unnamed;

public interface FlowEvent {
}
