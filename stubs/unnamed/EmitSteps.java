// Stands in for the library suspend function whose frame EmitContinuation is: it hands the emission to the sink, and a
// resumed frame finishes with the delivered result.
package unnamed;

public final class EmitSteps {
    private EmitSteps() {
    }

    public static Object resume(OuterState outer, boolean started, SinkState sink, Completion completion) {
        if (completion instanceof EmitContinuation && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            EmitContinuation resumed = (EmitContinuation) completion;
            resumed.label -= Integer.MIN_VALUE;
            Failure.throwOnFailure(resumed.result);
            return resumed.result;
        }
        EmitContinuation frame = new EmitContinuation(completion);
        frame.outer = outer;
        frame.sink = sink;
        frame.started = started;
        return sink.emit(outer, started, frame);
    }
}
