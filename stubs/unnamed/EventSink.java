// Stands in for the type of a local that SuspendContinuationC keeps across a suspension (the sink events go to).
package unnamed;

public interface EventSink {
}
