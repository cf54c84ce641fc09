package unnamed;

/**
 * Trailer player listener that puts the ready player into the state the trailer panel loads its
 * video through. kind is the call site's case in the merged listener class; only case 2 is used.
 */
public final class InitListener implements PlayerCallbacks {
    public final MutableState playerState;

    public InitListener(int kind, MutableState playerState) {
        this.playerState = playerState;
    }

    @Override
    public final void onReady(PlayerHolder player) {
        this.playerState.setValue(player);
    }
}
