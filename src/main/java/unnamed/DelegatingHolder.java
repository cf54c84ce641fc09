/*
 * Forwards FlowProvider and ActionInvoker calls to one delegate. Kind 0 treats the delegate as a
 * FlowHolder and any other kind as a DatabaseTransactionHelper. getFlow yields the holder's flow
 * or the helper's database, and invokeWith goes to the holder's invokeWith or the helper's
 * useConnection. A delegate of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingHolder implements FlowProvider, ActionInvoker {
   public final int kind;
   public final Object delegate;

   public DelegatingHolder(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final ActionArgument getFlow() {
      int kind = this.kind;
      final Object delegate = this.delegate;
      switch (kind) {
         case 0:
            return ((FlowHolder)delegate).flow;
         default:
            return ((DatabaseTransactionHelper)delegate).database;
      }
   }

   @Override
   public final Object invokeWith(String name, Function1 action, ContinuationImpl continuation) {
      int kind = this.kind;
      final Object delegate = this.delegate;
      switch (kind) {
         case 0:
            return ((FlowHolder)delegate).invokeWith(name, action, continuation);
         default:
            return ((DatabaseTransactionHelper)delegate).useConnection(name, action, continuation);
      }
   }
}
