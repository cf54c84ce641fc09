/*
 * A zero-argument callback that sends one DispatchFunction2 wrapping its key to sink, then sets
 * state to null and returns Unit. The index decides both the numeric tag and the type the key must
 * have.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonAction implements Function0 {
  public final int index;
  public final Function1 sink;
  public final Enum key;
  public final MutableState state;

  public ButtonAction(Function1 sink, Enum key, MutableState state, int index) {
    this.index = index;
    this.sink = sink;
    this.key = key;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    Unit unit = Unit.INSTANCE;
    MutableState state = this.state;
    Enum key = this.key;
    Function1 sink = this.sink;
    // Index 0 casts the key to ButtonKey and tags it 1. Any other index casts it to AxisKey and
    // tags it 2, so a key of the wrong type throws ClassCastException before state is cleared.
    switch (index) {
      case 0:
      {
        sink.invoke(new DispatchFunction2(1, (ButtonKey) key));
        List empty = EmptyList.INSTANCE;
        state.setValue(null);
      }
      break;
      default:
      {
        sink.invoke(new DispatchFunction2(2, (AxisKey) key));
        List empty = EmptyList.INSTANCE;
        state.setValue(null);
      }
    }
    return unit;
  }
}
