// Stands in for the library base class of TimedValue (a timestamped event); it holds nothing itself.
package unnamed;

public abstract class ClockEvent {
}
