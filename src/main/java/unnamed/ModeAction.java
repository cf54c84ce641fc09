/*
 * A one-argument callback that places target at offset 0, 0 on the NodeDrawer it receives and
 * returns Unit. dir only chooses which placement call is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModeAction extends Lambda implements Function1 {
  public final BoundsSpec target;
  public final int dir;

  public ModeAction(BoundsSpec target, int dir) {
    super(1);
    this.dir = dir;
    this.target = target;
  }

  @Override
  public final Object invoke(Object nodeDrawer) {
    int dir = this.dir;
    Unit unit = Unit.INSTANCE;
    BoundsSpec target = this.target;
    // dir 1 and 5 use placeRelative, 0, 2, 3 and 4 use place, and any other value uses
    // placeWithLayer.
    switch (dir) {
      case 0 -> NodeDrawer.place((NodeDrawer)nodeDrawer, target, 0, 0);
      case 1 -> NodeDrawer.placeRelative((NodeDrawer)nodeDrawer, target, 0, 0);
      case 2 -> NodeDrawer.place((NodeDrawer)nodeDrawer, target, 0, 0);
      case 3 -> NodeDrawer.place((NodeDrawer)nodeDrawer, target, 0, 0);
      case 4 -> NodeDrawer.place((NodeDrawer)nodeDrawer, target, 0, 0);
      case 5 -> NodeDrawer.placeRelative((NodeDrawer)nodeDrawer, target, 0, 0);
      default -> NodeDrawer.placeWithLayer((NodeDrawer)nodeDrawer, target, 0, 0);
    }
    return unit;
  }
}
