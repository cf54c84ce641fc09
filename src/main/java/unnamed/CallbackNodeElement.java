/*
 * Modifier element that hands a function from a ContextKey to a MeasuredValue to a CallbackNode.
 * create copies the function onto a fresh node. update swaps in a different function and, when the
 * node already holds a key, recomputes the value and asks for a new measure only if the result
 * changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CallbackNodeElement extends ModifierNodeElement2 {

   public final Function1 contextProvider;


   public CallbackNodeElement(Function1 contextProvider) {
      super();
      this.contextProvider = contextProvider;
   }


   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof CallbackNodeElement) {
         // Functions are compared by reference, so a new lambda instance with identical behaviour
         // still counts as a different element and leads to update.
         return this.contextProvider == ((CallbackNodeElement) other).contextProvider;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.contextProvider.hashCode();
   }

   @Override
   public final ModifierNode create() {
      CallbackNode node = new CallbackNode(NodeKinds.DEFAULT);
      node.provider = contextProvider;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      CallbackNode node = (CallbackNode) modifierNode;
      // Passing the same function again is a no-op, which avoids re-invoking it. When key is null
      // only the function is stored and no remeasure is requested.
      if (node.provider != contextProvider) {
         node.provider = contextProvider;
         ContextKey key = node.key;
         if (key != null) {
            MeasuredValue newMeasurable = (MeasuredValue) contextProvider.invoke(key);
            if (!Intrinsics.areEqual(newMeasurable, node.measurable)) {
               node.measurable = newMeasurable;
               node.invalidateMeasure();
            }
         }

      }
   }
}
