/*
 * Wraps a ViewModelProvider built from the given store, factory and creation extras. It also
 * exposes a static ValidationLock, constructed with 15, that every instance shares.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ControllerHolder {

    public static final ValidationLock sharedCache = new ValidationLock(15);

    public final ViewModelProvider cache;

    public ControllerHolder(
        final ViewModelStore result,
        final ViewModelProvider.Factory hit,
        final CreationExtras boxFactory
    ) {
        final ViewModelStore result2 = result;
        ViewModelProvider dispatcher = new ViewModelProvider(result2, hit, boxFactory);
        this.cache = dispatcher;
    }
}
