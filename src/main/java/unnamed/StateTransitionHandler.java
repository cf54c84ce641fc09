/*
 * Lifecycle observer that, on one event, creates a controller from the source through the factory
 * and, on another, disables and drops it, keeping the controller in the shared holder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class StateTransitionHandler implements LifecycleEventObserver {
   public final ObservedSource source;
   public final ValueWrapper holder;
   public final Function1 factory;

   public StateTransitionHandler(ObservedSource source, ValueWrapper holder, Function1 factory) {
      this.source = source;
      this.holder = holder;
      this.factory = factory;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      int ordinal = event.ordinal();
      ValueWrapper holder = this.holder;
      // Lifecycle.Event ordinal 1 is ON_START and 4 is ON_STOP; every other event is ignored.
      switch (ordinal) {
         case 1:
            holder.value = this.factory.invoke(this.source);
            return;
         case 4:
            // The holder can be empty when ON_STOP arrives with no earlier ON_START, hence the
            // null check.
            ToggleController controller = (ToggleController)holder.value;
            if (controller != null) {
               controller.disable();
            }

            holder.value = null;
            return;
         default:
      }
   }
}
