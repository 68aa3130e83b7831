/*
 * Holds the suspended state of a StreamController.run call. On resume it keeps the incoming value
 * in input, sets the sign bit of label and runs the controller again with this frame as its only
 * argument.
 */
package unnamed;

public final class SuspendContinuationC extends ContinuationFrame {
   public EventSink owner;
   public FlowHandle flow;
   public Object input;
   public int label;
   public final StreamController controller;

   public SuspendContinuationC(StreamController controller, ContinuationFrame completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return this.controller.run(this);
   }
}
