/*
 * Stores the resumed result, sets the label's sign bit and calls the invoker again with this
 * frame, so the invoker can read result and label.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationFrame {
  public Object result;
  public int label;
  public final Invoker invoker;

  public OwnerContinuation(Invoker invoker, Completion completion) {
    super(completion);
    this.invoker = invoker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit flags a resumed call
    this.label |= 0x80000000;
    return this.invoker.invoke(null, this);
  }
}
