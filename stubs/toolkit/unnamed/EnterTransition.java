// Stand-in for the UI toolkit's enter transition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for how content appears: the animations it combines; here content appears at once. */
public final class EnterTransition {
    public final List<Object> animations;

    public EnterTransition(List<Object> animations) {
        this.animations = animations;
    }

    /** This transition and other together. */
    public EnterTransition plus(EnterTransition other) {
        List<Object> combined = new ArrayList<>(animations);
        combined.addAll(other.animations);
        return new EnterTransition(combined);
    }
}
