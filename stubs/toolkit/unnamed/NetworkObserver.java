// Stand-in for the trailer player's network observer.
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the trailer player's network observer: the listeners told, through VideoCueRunnable
 * posted to the main thread, when the network comes back (kind 0) or goes away (kind 1).
 */
public final class NetworkObserver {
    /** The listeners, PendingCue instances. */
    public final ArrayList items = new ArrayList();
}
