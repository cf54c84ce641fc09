/*
 * Continuation object for EventDispatcher.awaitFinish: invokeSuspend stores the incoming result,
 * sets the sign bit of label, and calls awaitFinish again with this same object so that it picks
 * up the stored result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitFinishContinuation extends ContinuationImpl {
   public final EventDispatcher dispatcher;
   public SuspendState state;
   public Object result;
   public int label;

   public AwaitFinishContinuation(EventDispatcher dispatcher, ContinuationImpl completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.dispatcher.awaitFinish(this);
   }
}
