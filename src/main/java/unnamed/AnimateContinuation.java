/*
 * Holds the suspended state of an Animations.animate call. On resume, invokeSuspend stores the
 * value in input, sets the sign bit of label and calls animate again with this frame as its last
 * argument.
 */
package unnamed;

public final class AnimateContinuation extends ContinuationFrame {
   public float progress;
   public Animated owner;
   public AnimationHandle anim;
   public Object input;
   public int label;

   public AnimateContinuation(Completion completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return Animations.animate(null, 0.0F, null, null, null, this);
   }
}
