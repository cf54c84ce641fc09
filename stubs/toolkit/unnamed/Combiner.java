// Stand-in for a library holder whose combine joins two values into one.
package unnamed;

import kotlin.Pair;

/** Stand-in for the two-value combine called by EmulatorSetupCoroutine case 8. */
public final class Combiner {
    private Combiner() {
    }

    /** Returns first and second as one pair. */
    public static Object combine(Object first, Object second) {
        return new Pair(first, second);
    }
}
