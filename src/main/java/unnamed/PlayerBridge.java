package unnamed;

import android.webkit.JavascriptInterface;

/**
 * What the trailer page calls as YouTubePlayerBridge: sendReady once its functions are in place.
 * Page calls arrive on the WebView's own thread, so the news is posted to the view's thread.
 */
public final class PlayerBridge {
    public final PlayerView view;

    public PlayerBridge(PlayerView view) {
        this.view = view;
    }

    @JavascriptInterface
    public final void sendReady() {
        this.view.post(() -> {
            PlayerHolder player = this.view.holder;
            this.view.handler.invoke(player);
            for (PlayerCallbacks listener : player.listeners) {
                listener.onReady(player);
            }
        });
    }
}
