/*
 * Captures every argument of one DurationOps2.render call so a composer can run it again later.
 * invoke casts the composer, recomputes both changed-flag words and forwards the captured fields
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   public final ContentScope scope;
   public final StateHolder state;
   public final DensityHolder density;
   public final boolean enabled;
   public final FloatProvider shape;
   public final boolean clip;
   public final ColorSet colors;
   public final BorderSpec border;
   public final kk shadow;
   public final InsetsSpec insets;
   public final GestureSpec gesture;
   public final Function1 content;
   public final int flags;
   public final int width;
   public final int height;

   public ComposeLambda(ContentScope scope, StateHolder state, DensityHolder density, boolean enabled, FloatProvider shape, boolean clip, ColorSet colors, BorderSpec border, kk shadow, InsetsSpec insets, GestureSpec gesture, Function1 content, int flags, int width, int height) {
      this.scope = scope;
      this.state = state;
      this.density = density;
      this.enabled = enabled;
      this.shape = shape;
      this.clip = clip;
      this.colors = colors;
      this.border = border;
      this.shadow = shadow;
      this.insets = insets;
      this.gesture = gesture;
      this.content = content;
      this.flags = flags;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeComposer composer = (ComposeComposer)composerArg;
      ((Integer)changedArg).getClass();
      // The low bit is forced on in the first flags word before ChangedFlags.update; the width
      // word goes through update without it.
      int changed = ChangedFlags.update(this.flags | 1);
      int changed1 = ChangedFlags.update(this.width);
      // height is passed through as the final argument without going through ChangedFlags.update.
      DurationOps2.render(this.scope, this.state, this.density, this.enabled, this.shape, this.clip, this.colors, this.border, this.shadow, this.insets, this.gesture, this.content, composer, changed, changed1, this.height);
      return Unit.INSTANCE;
   }
}
