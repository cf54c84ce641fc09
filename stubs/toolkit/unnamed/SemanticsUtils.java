// Stand-in for the UI toolkit's semantics property setters.
package unnamed;

import java.util.Collections;

/** Stand-in for setting semantics properties on a receiver. */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    /** Sets the node's content description to description, as a one-element list. */
    public static void setKey(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsKeys.contentDescription, Collections.singletonList(description));
    }
}
