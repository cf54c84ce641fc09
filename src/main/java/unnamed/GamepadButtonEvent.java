/*
 * Records one gamepad button change: the source device, a nanosecond timestamp, the controller
 * slot, which button, and whether it went down or up. Two events are equal only when all five
 * fields match, so the same press at two different timestamps gives two distinct events.
 */
package unnamed;

public final class GamepadButtonEvent implements GamepadEvent {
   public final int deviceId;
   public final long eventTimeNanos;
   public final int controllerSlot;
   public final ButtonKey button;
   public final boolean pressed;

   public GamepadButtonEvent(int deviceId, long eventTimeNanos, int controllerSlot, ButtonKey button, boolean pressed) {
      this.deviceId = deviceId;
      this.eventTimeNanos = eventTimeNanos;
      this.controllerSlot = controllerSlot;
      this.button = button;
      this.pressed = pressed;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GamepadButtonEvent)) {
         return false;
      } else {
         GamepadButtonEvent event = (GamepadButtonEvent)other;
         if(this.deviceId != event.deviceId) {
            return false;
         } else if(this.eventTimeNanos != event.eventTimeNanos) {
            return false;
         } else if(this.controllerSlot != event.controllerSlot) {
            return false;
         } else if(this.button != event.button) {
            return false;
         } else {
            return this.pressed == event.pressed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, with FormatUtils helpers merging
      // the long timestamp and the slot into the running result.
      int result = Integer.hashCode(this.deviceId) * 31;
      int timeHash = FormatUtils.combineLong(this.eventTimeNanos, result, 31);
      int slotHash = FormatUtils.combineInt(this.controllerSlot, timeHash, 31);
      // button.hashCode() requires a non-null button, so an event built with a null button can be
      // compared but not hashed.
      int buttonHash = (this.button.hashCode() + slotHash) * 31;
      return Boolean.hashCode(this.pressed) + buttonHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GamepadButton(deviceId=");
      builder.append(this.deviceId);
      builder.append(", eventTimeNanos=");
      builder.append(this.eventTimeNanos);
      builder.append(", controllerSlot=");
      builder.append(this.controllerSlot);
      builder.append(", button=");
      builder.append(this.button);
      builder.append(", pressed=");
      builder.append(this.pressed);
      builder.append(")");
      return builder.toString();
   }
}
