package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderStorageStep}: composes the storage step again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class StorageRestart implements Function2 {
    public final List storageTargets;
    public final RuntimeStorageTarget selected;
    public final Function1 onSelect;
    public final int changed;

    public StorageRestart(List storageTargets, RuntimeStorageTarget selected, Function1 onSelect, int changed, int kind) {
        this.storageTargets = storageTargets;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderStorageStep(storageTargets, selected, onSelect, c, f);
        return Unit.INSTANCE;
    }
}
