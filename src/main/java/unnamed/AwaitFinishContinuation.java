package unnamed;

public final class AwaitFinishContinuation extends ContinuationBase {
   public final EventDispatcher dispatcher;
   public SuspendState state;
   public Object result;
   public int label;

   public AwaitFinishContinuation(EventDispatcher dispatcher, ContinuationBase completion) {
      this.dispatcher = dispatcher;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering awaitFinish with this continuation. The
      // lower bits still carry the step.
      this.label |= -2147483648;
      return this.dispatcher.awaitFinish(this);
   }
}
