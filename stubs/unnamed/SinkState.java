// Stands in for the sink that EmitSteps.resume hands a value to (the frame keeps it across a suspension).
package unnamed;

public interface SinkState {
    Object emit(OuterState outer, boolean started, Completion completion);
}
