/*
 * Function that takes an ArrayMap and forwards it, with a fixed argument, to one of two loading
 * methods on a fixed target. The method is chosen by the mode given at construction, and the
 * result is always Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BranchedAction implements Function1 {

    public final int mode;

    public final ActionTarget target;

    public final ActionArgument argument;

    public BranchedAction(ActionTarget target, ActionArgument argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionArgument argument = this.argument;
        ActionTarget target = this.target;
        ArrayMap input = (ArrayMap) obj;
        // Mode 0 goes to loadTags. Every other value, including negatives, goes to
        // loadPrerequisites.
        switch (i) {
            case 0:
                // getClass() works as a null check: a null map throws NullPointerException before
                // the target is called.
                input.getClass();
                target.loadTags(argument, input);
                return unit;
            default:
                input.getClass();
                target.loadPrerequisites(argument, input);
                return unit;
        }
    }
}
