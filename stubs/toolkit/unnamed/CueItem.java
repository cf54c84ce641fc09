// Stand-in for the trailer player's outer view.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the trailer player's outer view: the web view the player page runs in, whether the
 * player is ready, the pending initialization run once the network is there, and the playback
 * state to resume after a network loss.
 */
public final class CueItem {
    public PlayerView webViewYouTubePlayer;
    public final CueParams params = new CueParams();
    public boolean ready;
    public Function0 callback;

    public final PlayerView getWebViewYouTubePlayer$core_release() {
        return this.webViewYouTubePlayer;
    }
}
