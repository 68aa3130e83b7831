/*
 * Resumption frame for launcher.execute: invokeSuspend stores the resumed value in input, sets the
 * sign bit of labelBits, and calls execute again with this frame to continue from there.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
  public final SuspendTask launcher;
  public Object result;
  public SuspendTask caller;
  public Cancellable job;
  public Object input;
  public int labelBits;

  public SuspendContinuation(SuspendTask suspendTask, ContinuationFrame continuation) {
    super(continuation);
    this.launcher = suspendTask;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return this.launcher.execute(null, this);
  }
}
