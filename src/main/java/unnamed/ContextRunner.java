package unnamed;

public final class ContextRunner implements FlowTransformer {
   public wz source;
   public final DispatcherBase dispatcher;

   public ContextRunner(wz source) {
      DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
      this.source = source;
      this.dispatcher = defaultDispatcher;
   }

   /**
    * Each transform runs through withContext on the dispatcher captured at construction,
    * DispatcherRegistry.defaultDispatcher.
    */
   @Override
   public final Object transform(kx1 scope, float value, Completion completion) {
      TransformJob job = new TransformJob(value, this, scope, null);
      return CoroutineUtils.withContext(this.dispatcher, job, completion);
   }
}
