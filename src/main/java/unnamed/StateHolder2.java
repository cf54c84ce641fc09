/*
 * Process-wide atomic reference that starts at the ComponentValidator empty marker and is shared
 * by every user of this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder2 {
    public static final AtomicReference state = new AtomicReference(ComponentValidator.EMPTY_MARKER);
}
