package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateSetter2 implements ValueCollector {
   public final int variant;
   public final StateHolder state;

   public StateSetter2(StateHolder state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   /**
    * Every variant stores the collected value the same way. variant does not change behaviour.
    */
   public final Object accept(Object value, Continuation continuation) {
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
