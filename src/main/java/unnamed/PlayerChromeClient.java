package unnamed;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the trailer page's view; the plain page needs nothing beyond WebView's defaults.
 */
public final class PlayerChromeClient extends WebChromeClient {
    public final PlayerView view;

    public PlayerChromeClient(PlayerView view) {
        this.view = view;
    }
}
