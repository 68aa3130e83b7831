/*
 * Keeps the result handed back on resumption, sets the label's sign bit, then runs the task again
 * with this frame as its continuation.
 */
package unnamed;

public final class TaskContinuation extends ContinuationFrame {
  public Object result;
  public int label;
  public final SuspendingTask task;

  public TaskContinuation(SuspendingTask task, Completion completion) {
    super(completion);
    this.task = task;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit flags a resumed call
    this.label |= 0x80000000;
    return this.task.execute(this);
  }
}
