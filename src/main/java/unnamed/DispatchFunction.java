/*
 * Two-argument callback whose behaviour is chosen by kind. Kind 0 wraps a string and a
 * ButtonLayout into a ButtonLayoutUpdate for onEvent. Kind 1 renders LibraryScreen with onEvent.
 * Kind 2 forwards the first argument and returns onEvent's result. Any other kind forwards the
 * first argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
   public final int kind;
   public final Function1 onEvent;

   public DispatchFunction(Function1 onEvent, int kind, byte marker) {
      this.kind = kind;
      this.onEvent = onEvent;
   }

   /**
    * This constructor always selects kind 1 and ignores tag; the other constructor ignores marker.
    */
   public DispatchFunction(Function1 onEvent, int tag) {
      this.kind = 1;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int caseId = this.kind;
      Unit result = Unit.INSTANCE;
      Function1 action = this.onEvent;

      switch (caseId) {
         case 0: {
            String text = (String) first;
            ButtonLayout event = (ButtonLayout) second;

            action.invoke(new ButtonLayoutUpdate(text, event, 1));
            break;
         }
         case 1: {
            ComposeComposer composer = (ComposeComposer) first;
            int flags = ChangedFlags.update(1);
            LibraryScreen.render(action, composer);
            break;
         }
         case 2: {
            Object eventKey = first;
            // Only this case returns the callback's own result instead of Unit.
            return action.invoke(eventKey);
         }
         default: {
            action.invoke(first);
            break;
         }
      }
      return result;
   }
}
