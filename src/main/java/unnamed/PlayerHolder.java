package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;

/**
 * The trailer player as the app holds it: the view its page runs in, the listeners told when the
 * page is ready, and the calls made into the page.
 */
public final class PlayerHolder implements PlayerInstance {
    public final PlayerView view;
    public final ArrayList<PlayerCallbacks> listeners = new ArrayList<>();

    public PlayerHolder(PlayerView view) {
        this.view = view;
    }

    /**
     * Loads the page into the view at once: the page needs no network, so handleNetworkEvents
     * has nothing to wait for.
     */
    public final void initialize(PlayerCallbacks listener, boolean handleNetworkEvents, PlayerVars options, String videoId) {
        new DeferredAction(this, options, videoId, listener, 1).execute();
    }

    public final void register(PlayerCallbacks listener) {
        this.listeners.add(listener);
    }

    public final ArrayList<PlayerCallbacks> getListeners() {
        return this.listeners;
    }

    /**
     * The player the listeners are told about: this holder itself.
     */
    public final PlayerHolder getInstance() {
        return this;
    }

    /**
     * Calls a function of the page: strings are quoted, other values written as they print. The
     * call goes through the view's thread.
     */
    public final void callFunction(WebView view, String function, Object... args) {
        StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            script.append(arg instanceof String ? "'" + arg + "'" : String.valueOf(arg));
        }
        String url = script.append(')').toString();
        view.post(() -> view.loadUrl(url));
    }
}
