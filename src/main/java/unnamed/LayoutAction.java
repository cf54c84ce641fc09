/*
 * Places a node inside a box. Given a NodeDrawer, it reads the current layout direction from the
 * measure context and the alignment from the BoxPolicy, then passes these with the captured bounds
 * and size to BoxPolicy.placeInBox.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutAction implements Function1 {
   public final BoundsSpec state;
   public final DensityConverter layoutState;
   public final MeasureContext view;
   public final int width;
   public final int height;
   public final BoxPolicy theme;

   public LayoutAction(BoundsSpec state, DensityConverter layoutState, MeasureContext view, int width, int height, BoxPolicy theme) {
      this.state = state;
      this.layoutState = layoutState;
      this.view = view;
      this.width = width;
      this.height = height;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object arg) {
      NodeDrawer drawer = (NodeDrawer)arg;
      // The direction is read on each call rather than captured, so it reflects the context at
      // invoke time.
      LayoutDirection layoutDirection = this.view.getLayoutDirection();
      DurationCombiner combiner = this.theme.alignment;
      BoxPolicy.placeInBox(drawer, this.state, this.layoutState, layoutDirection, this.width, this.height, combiner);
      return Unit.INSTANCE;
   }
}
