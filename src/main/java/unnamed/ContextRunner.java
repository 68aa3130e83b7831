/*
 * Performs a fling by packing the scope, the given value and this runner into a TransformJob and
 * running it on a dispatcher fixed at construction.
 */
package unnamed;

public final class ContextRunner implements FlingBehavior {
   /**
    * Not final, so the source can be replaced after the runner is built.
    */
   public DecaySpec source;
   public final DispatcherBase dispatcher;

   public ContextRunner(DecaySpec source) {
      this.source = source;
      this.dispatcher = DispatcherRegistry.defaultDispatcher;
   }

   /**
    * Each transform runs through withContext on the dispatcher captured at construction,
    * DispatcherRegistry.defaultDispatcher.
    */
   @Override
   public final Object performFling(ScrollScope scope, float value, Completion completion) {
      TransformJob job = new TransformJob(value, this, scope, null);
      return CoroutineUtils.withContext(this.dispatcher, job, completion);
   }
}
