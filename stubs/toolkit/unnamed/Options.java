// Stand-in for a lambda class the build merged: the default-value factories of composition locals and remembered values.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the merged no-argument lambdas that make a composition local's default value or a
 * remembered value's first one; kind picks which.
 */
public final class Options implements Function0 {
    public final int kind;

    public Options(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
            case 14:
            case 15:
            case 16:
                // The controls profile screen's selections, none at first: the mapped button, key and
                // axis rows, and the touch editor's control.
                return StateFactory.mutableStateOf(null);
            case 17:
                // The controls profile screen opens on its settings, not on the touch editor.
                return StateFactory.mutableStateOf(EditorMode.Controls);
            default:
                // Kind 11: a composition local read where no group provides it has no default.
                throw new IllegalStateException("No value provided for the composition local");
        }
    }
}
