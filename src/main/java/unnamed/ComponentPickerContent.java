/*
 * Captured arguments of one showComponentPicker call, kept so the composer can run that call again
 * when its scope is invalidated. invoke ignores the composer's own changed value and rebuilds the
 * flags from the captured ones.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of RuntimeDownloadsKt.showComponentPicker: runs it again with the same arguments. */
public final class ComponentPickerContent implements Function2 {
    public final ComponentType componentType;
    public final List items;
    public final List tasks;
    public final boolean canDownload;
    public final Function1 onDownload;
    /**
     * The caller's changed flags from the original call; invoke sets bit 0 before passing them
     * through ChangedFlags.update.
     */
    public final int changed;

    public ComponentPickerContent(ComponentType componentType, List items, List tasks, boolean canDownload, Function1 onDownload, int changed) {
        this.componentType = componentType;
        this.items = items;
        this.tasks = tasks;
        this.canDownload = canDownload;
        this.onDownload = onDownload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        RuntimeDownloadsKt.showComponentPicker(this.componentType, this.items, this.tasks, this.canDownload, this.onDownload, (ComposeComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
