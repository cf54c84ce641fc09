// Stand-in for the trailer player's outer view.
package unnamed;

/**
 * Stand-in for the trailer player's outer view: the web view the player page runs in, whether the
 * player is ready, the call cancelled while it is not, and the playback
 * state to resume after a network loss.
 */
public final class CueItem {
    public PlayerView webViewYouTubePlayer;
    public final CueParams params = new CueParams();
    public boolean ready;
    public CancellableCall callback;

    public final PlayerView getWebViewYouTubePlayer$core_release() {
        return this.webViewYouTubePlayer;
    }
}
