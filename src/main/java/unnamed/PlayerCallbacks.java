package unnamed;

/**
 * Listener of the trailer player, told when the page is ready for calls and of what the page
 * reports after that.
 */
public interface PlayerCallbacks {
    void onReady(PlayerHolder player);

    /** Text the page reports. Listeners that want it override this. */
    default void onMessage(PlayerHolder player, String text) {
    }

    /** A value the page reports. Listeners that want it override this. */
    default void onPayload(PlayerHolder player, HostPayload payload) {
    }

    /** An outcome the page reports. Listeners that want it override this. */
    default void onResult(PlayerHolder player, HostResult result) {
    }
}
