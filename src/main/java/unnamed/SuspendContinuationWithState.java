/*
 * A continuation for owner.invoke that keeps its arguments, flow and collector across suspensions.
 * On resume it stores the result, sets the sign bit of label to mark a resumption, and re-enters
 * invoke.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationWithState extends ContinuationImpl {
   public final StateOwner owner;
   public Object firstArg;
   public Object secondArg;
   public Object thirdArg;
   public ValueWrapper flow;
   public ResultCollector collector;
   public Object result;
   public int label;

   public SuspendContinuationWithState(StateOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
