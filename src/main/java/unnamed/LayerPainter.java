/*
 * Acts as a two-argument function with two behaviours fixed by its constructor: kind 0 composes a
 * text-field layer for a TextFieldState, and kind 1 draws a round selection handle at a given
 * offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayerPainter implements Function2 {
   public final int kind;
   public final Object target;
   public final boolean active;
   /**
    * Read only by kind 0, where it is ORed with 1 before being passed through ChangedFlags.update;
    * the handle constructor sets it to 0.
    */
   private final int flags;

   public LayerPainter(TextFieldState state, boolean active, int flags) {
      this.kind = 0;
      this.target = state;
      this.active = active;
      this.flags = flags;
   }

   public LayerPainter(HandlePositions positions, boolean active) {
      this.kind = 1;
      this.target = positions;
      this.active = active;
      this.flags = 0;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean active = this.active;
      Object target = this.target;
      switch(kind) {
      case 0: {
         // In this mode, first is the composer and second is ignored.
         TextFieldState state = (TextFieldState)target;
         ComposeComposer composer = (ComposeComposer)first;
         Formatting.renderLayer(state, active, composer, ChangedFlags.update(this.flags | 1));
         return unit;
      }
      default: {
         HandlePositions positions = (HandlePositions)target;
         DrawScope drawScope = (DrawScope)first;
         Offset2 center = (Offset2)second;
         SelectionHandleDefaults defaults = SelectionHandleDefaults.INSTANCE;
         // The handle colour depends on active, and the radius is half the handle size converted
         // to pixels; for example, a size that converts to 50 px gives a radius of 25.
         long color = positions.getHandleColor(active, true);
         float handleSize = SelectionHandleDefaults.HANDLE_SIZE_DP;
         long position = center.packed;
         DrawScope.drawCircle(drawScope, color, drawScope.toPx(handleSize) / 2.0F, position, null, 120);
         return unit;
      }
      }
   }
}
