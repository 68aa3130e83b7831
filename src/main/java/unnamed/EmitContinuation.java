/*
 * Suspended-call frame for EmitSteps: invokeSuspend saves the resumed value, sets the label's high
 * bit to mark resumption and re-enters EmitSteps.resume with this frame.
 */
package unnamed;

public final class EmitContinuation extends ContinuationFrame {
    public OuterState outer;
    public SinkState sink;
    public boolean started;
    public Object result;
    public int label;

    public EmitContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return EmitSteps.resume(null, false, null, this);
    }
}
