package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * What the trailer panel's effect leaves behind: on dispose the player view stops observing the
 * lifecycle and its WebView is destroyed. kind is the call site's case in the merged class; only
 * case 1 is used.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final PlayerView view;

    public DisposeCallback(int kind, LifecycleOwner owner, PlayerView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.view);
        this.view.destroy();
    }
}
