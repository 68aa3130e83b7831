// Stands in for the type of a local that SuspendContinuationA keeps across a suspension (a flow's owner).
package unnamed;

public interface FlowOwner {
}
