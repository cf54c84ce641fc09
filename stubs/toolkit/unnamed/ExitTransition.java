// Stand-in for the UI toolkit's exit transition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for how content disappears: the animations it combines; here content goes at once. */
public final class ExitTransition {
    public final List<Object> animations;

    public ExitTransition(List<Object> animations) {
        this.animations = animations;
    }

    /** This transition and other together. */
    public ExitTransition plus(ExitTransition other) {
        List<Object> combined = new ArrayList<>(animations);
        combined.addAll(other.animations);
        return new ExitTransition(combined);
    }
}
