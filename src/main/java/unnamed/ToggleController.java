/*
 * Holds a TogglePair and switches both parts off. disable deactivates the first and disables the
 * second; the coroutine scope passed in is not stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleController {

    public final TogglePair toggles;

    public ToggleController(final CoroutineScope coroutineScope, final TogglePair toggles) {
        this.toggles = toggles;

    }

    public final void disable() {
        toggles.first.setActive(false);
        toggles.second.setEnabled(false);
    }
}
