// Stand-in for the trailer player view's network listener.
package unnamed;

/**
 * Stand-in for the network listener a player view adds to its NetworkObserver: when the network
 * comes back, the view (item) initializes the player if it is not ready yet, else resumes its
 * playback.
 */
public final class PendingCue {
    public final CueItem item;

    public PendingCue(CueItem item) {
        this.item = item;
    }
}
