// Stand-in for the view model store owner composition local.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for the composition local of the view model store owner, provided by the host view. */
public final class ViewModelOwnerLocal {
    public static final LocalProvider current = new LocalProvider(0, () -> null);

    /** The owner provided where composer is composing, or null. */
    public static ViewModelStoreOwner current(ComposeComposer composer) {
        return (ViewModelStoreOwner) composer.consume(current);
    }

    private ViewModelOwnerLocal() {
    }
}
