// Stand-in for the UI toolkit's saver.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for how a remembered value is saved with the instance state and restored; SaveableKit
 * keeps values for the life of the composition and does not use it.
 */
public final class Saver {
    public final Function1 save;
    public final Function1 restore;

    public Saver(Function1 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
