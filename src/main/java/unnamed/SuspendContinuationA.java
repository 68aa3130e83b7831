/*
 * Holds the suspended state of a SuspendTarget.execute call. On resume it stores the value in
 * input, sets the sign bit of label and calls execute again with null and this frame.
 */
package unnamed;

public final class SuspendContinuationA extends ContinuationFrame {
   public Object result;
   public FlowOwner owner;
   public Object input;
   public int label;
   public final SuspendTarget target;

   public SuspendContinuationA(SuspendTarget target, Completion completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return this.target.execute(null, this);
   }
}
