package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.jvm.functions.Function1;

/**
 * The WebView the trailer page runs in. It holds the player, the objects the page calls and the
 * ready handler set when the page is loaded; callers add it to a lifecycle as an observer.
 */
public final class PlayerView extends WebView implements DefaultLifecycleObserver {
    public final PlayerHolder holder = new PlayerHolder(this);
    /** The page sees it as YouTubePlayerBridge. */
    public final PlayerBridge bridge = new PlayerBridge(this);
    /** The page sees it as YouTubePlayerCallbacks; the plain page asks nothing back, so it has no methods. */
    public final Object callbacks = new Object();
    /** Runs with the player when the page is ready, before the listeners are told. */
    public Function1 handler;
    /** Only decides whether callers may initialize the player themselves; this view never initializes itself. */
    public boolean enableAutomaticInitialization = true;

    public PlayerView(Context context) {
        super(context);
    }

    /** The player, this view's holder. */
    public final PlayerInstance getYoutubePlayer$core_release() {
        return this.holder;
    }

    public final void setEnableAutomaticInitialization(boolean enableAutomaticInitialization) {
        this.enableAutomaticInitialization = enableAutomaticInitialization;
    }
}
