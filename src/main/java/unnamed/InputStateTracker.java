/*
 * Keeps the current gamepad state: pressed buttons, nonzero axes and pressed key codes. Each real
 * change becomes an event sent to the listener, stamped with the time the clock returns. When
 * sendEvents is set, setButton and setAxis also call setKey, so one change can emit a gamepad
 * event followed by a keyboard event. Every setter ignores calls that leave the state unchanged,
 * which lets flush release everything just by calling the setters.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class InputStateTracker {
   public final InputListener listener;
   public final boolean sendEvents;
   public final ScrollStateHolder clock;
   public final LinkedHashSet pressedButtons;
   public final LinkedHashMap axisValues;
   public final LinkedHashSet pressedKeyCodes;

   public InputStateTracker(InputListener listener, boolean sendEvents) {
      ScrollStateHolder clock = EventClock.INSTANCE;
      listener.getClass();
      this.listener = listener;
      this.sendEvents = sendEvents;
      this.clock = clock;
      this.pressedButtons = new LinkedHashSet();
      this.axisValues = new LinkedHashMap();
      this.pressedKeyCodes = new LinkedHashSet();
   }

   /**
    * Iterates over copies, because each setter removes entries from the collection being walked.
    * Releasing buttons and axes first may already release their mirrored keys; setKey then skips
    * those keys in the last loop.
    */
   public final void flush() {
      for(Object button : ListUtils.toList(this.pressedButtons)) {
         this.setButton((ButtonKey)button, false);
      }

      for(Object axis : ListUtils.toList(this.axisValues.keySet())) {
         this.setAxis((AxisKey)axis, 0.0F);
      }

      Iterator keyIterator = ListUtils.toList(this.pressedKeyCodes).iterator();

      while(keyIterator.hasNext()) {
         this.setKey(((Number)keyIterator.next()).intValue(), false);
      }

   }

   public final void setAxis(AxisKey axis, float value) {
      axis.getClass();
      // The value is limited to -1..1 before any comparison, so an input of 1.7 is stored and
      // reported as 1.0.
      float clamped = MathUtil.clamp(value, -1.0F, 1.0F);
      LinkedHashMap values = this.axisValues;
      Float previous = (Float)values.get(axis);
      // Changes smaller than 1/255 are ignored.
      if (Math.abs((previous != null ? previous.floatValue() : 0.0F) - clamped) < 0.003921569F) {
         return;
      }

      // A value within 1/255 of zero is removed from the map instead of stored, so flush only
      // resets axes that are off center. The event still reports the clamped value.
      if (Math.abs(clamped - 0.0F) < 0.003921569F) {
         values.remove(axis);
      } else {
         values.put(axis, clamped);
      }

      GamepadAxisEvent event = new GamepadAxisEvent(
         -10001, ((Number)this.clock.execute()).longValue(), 0, axis, clamped
      );
      this.listener.onEvent(event);
      if (this.sendEvents) {
         // Mirror axis deflection as Android key codes.
         switch (axis.ordinal()) {
            case 0:
               this.setKey(21, clamped < -0.35F);
               this.setKey(22, clamped > 0.35F);
               return;
            case 1:
               this.setKey(19, clamped < -0.35F);
               this.setKey(20, clamped > 0.35F);
               return;
            case 2:
            case 3:
               return;
            case 4:
               this.setKey(113, clamped > 0.35F);
               return;
            case 5:
               this.setKey(57, clamped > 0.35F);
               return;
            default:
               ReportUnexpected.report();
               return;
         }
      }
   }

   public final void setButton(ButtonKey button, boolean pressed) {
      button.getClass();
      LinkedHashSet buttons = this.pressedButtons;
      // add and remove return true only on a real change, so a repeated press, or a release of a
      // button that is not pressed, emits nothing.
      if (pressed ? buttons.add(button) : buttons.remove(button)) {
         GamepadButtonEvent event = new GamepadButtonEvent(
            -10001, ((Number)this.clock.execute()).longValue(), 0, button, pressed
         );
         this.listener.onEvent(event);
         if (this.sendEvents) {
            // Android key code mirrored for the button, if any.
            Integer keyCode;
            switch (button.ordinal()) {
               case 0:
               case 8:
                  keyCode = 66;
                  break;
               case 1:
               case 9:
                  keyCode = 111;
                  break;
               case 2:
                  keyCode = 62;
                  break;
               case 3:
                  keyCode = 59;
                  break;
               case 4:
                  keyCode = 45;
                  break;
               case 5:
                  keyCode = 33;
                  break;
               case 6:
                  keyCode = 31;
                  break;
               case 7:
                  keyCode = 50;
                  break;
               case 10:
                  // Ordinal 10 still sends its gamepad event but mirrors no key. Any ordinal not
                  // listed is reported and returns without a key.
                  keyCode = null;
                  break;
               case 11:
                  keyCode = 19;
                  break;
               case 12:
                  keyCode = 20;
                  break;
               case 13:
                  keyCode = 21;
                  break;
               case 14:
                  keyCode = 22;
                  break;
               default:
                  ReportUnexpected.report();
                  return;
            }

            if (keyCode != null) {
               this.setKey(keyCode.intValue(), pressed);
            }
         }
      }

   }

   public final void setKey(final int keyCode, boolean pressed) {
      LinkedHashSet keyCodes = this.pressedKeyCodes;
      // Emits an event only when the key's pressed state actually flips. This keeps mirrored keys
      // from repeating while an axis moves within one side of the threshold.
      label41: {
         if (pressed) {
            if (keyCodes.add(keyCode)) {
               break label41;
            }

            return;
         }

         if (!keyCodes.remove(keyCode)) {
            return;
         }
      }

      KeyboardEvent event = new KeyboardEvent(
         -10001, ((Number)this.clock.execute()).longValue(), keyCode, 0, pressed, 0
      );
      this.listener.onEvent(event);
   }
}
