package unnamed;

/**
 * Listener of the trailer player, told when the page is ready for calls.
 */
public interface PlayerCallbacks {
    void onReady(PlayerHolder player);
}
