// Stands in for the library suspend function whose frame SuspendContinuation2 is: it starts the owner's work, and a
// resumed frame finishes with the delivered result.
package unnamed;

public final class SuspendCalls {
    private SuspendCalls() {
    }

    public static Object run(Producer owner, long timeMillis, Completion completion) {
        if (completion instanceof SuspendContinuation2 && (((SuspendContinuation2) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            SuspendContinuation2 resumed = (SuspendContinuation2) completion;
            resumed.stateFlags -= Integer.MIN_VALUE;
            Failure.throwOnFailure(resumed.value);
            return resumed.value;
        }
        SuspendContinuation2 frame = new SuspendContinuation2(completion);
        frame.owner = owner;
        return owner.produce(timeMillis, frame);
    }
}
