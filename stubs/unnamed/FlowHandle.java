// Stands in for the type of a local that SuspendContinuationC keeps across a suspension (the collected flow).
package unnamed;

public interface FlowHandle {
}
