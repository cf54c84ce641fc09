/*
 * Resumes owner.invoke as a coroutine continuation. It stores the result and sets the sign bit of
 * label, which lets invoke tell a resumption from a first call and clear the bit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public final SuspendOwner owner;
   public Object result;
   public int label;

   public SuspendContinuation(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Reports what owner.invoke returned, which is COROUTINE_SUSPENDED when it suspends again.
      return this.owner.invoke(null, this);
   }
}
