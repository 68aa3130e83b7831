/*
 * Each resume stores the incoming result, sets the top bit of stateFlags, and calls
 * SuspendCalls.run again with this frame, whose fields carry state between suspensions.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {
    public Producer owner;
    public ValueHolder result;
    public BooleanRef job;
    public Object value;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        stateFlags |= Integer.MIN_VALUE;
        return SuspendCalls.run(null, 0L, this);
    }

    public SuspendContinuation2(Completion completion) {
        super(completion);
    }
}
