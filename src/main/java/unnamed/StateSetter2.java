/*
 * Flow collector that writes each emitted value into a MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetter2 implements FlowCollector {
   public final int variant;
   public final MutableState state;

   public StateSetter2(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   public final Object emit(Object value, Continuation continuation) {
      // Every variant runs the same assignment, so variant changes nothing. Unit is returned
      // directly, so emit never suspends.
      switch(this.variant) {
      case 0:
         this.state.setValue(value);
         return Unit.INSTANCE;
      case 1:
         this.state.setValue(value);
         return Unit.INSTANCE;
      case 2:
         this.state.setValue(value);
         return Unit.INSTANCE;
      default:
         this.state.setValue(value);
         return Unit.INSTANCE;
      }
   }
}
