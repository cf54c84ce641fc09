/*
 * Captures the arguments of one BoundedLayout.layout call so the call can be replayed later with a
 * new composer. invoke takes the composer and a boxed changed value, derives fresh changed flags
 * from the stored mode, and calls layout with every captured field.
 */
package unnamed;

import kotlin.Unit;

public final class BoundedInvokeAction implements Action2 {
   public final LayoutState layoutState;
   public final long offsetPacked;
   public final float weight;
   public final long sizePacked;
   public final int flags;
   public final float scale;
   public final int mode;
   public final int count;

   public BoundedInvokeAction(
      final LayoutState layoutState,
      final long offsetPacked,
      final float weight,
      final long sizePacked,
      final int flags,
      final float scale,
      final int mode,
      final int count
   ) {
      super();
      this.layoutState = layoutState;
      this.offsetPacked = offsetPacked;
      this.weight = weight;
      this.sizePacked = sizePacked;
      this.flags = flags;
      this.scale = scale;
      this.mode = mode;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeComposer composer = (ComposeComposer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming changed value is only null-checked and then ignored. The flags come from mode
      // with its lowest bit set, passed through ChangedFlags.update.
      final int changed = ChangedFlags.update(this.mode | 1);
      BoundedLayout.layout(
         this.layoutState, this.offsetPacked, this.weight, this.sizePacked, this.flags, this.scale, composer, changed, this.count
      );
      return Unit.INSTANCE;
   }
}
