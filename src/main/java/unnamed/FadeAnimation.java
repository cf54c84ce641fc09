/*
 * Fade transition description with a fixed alpha of 0.0 and a configurable animation spec.
 * Equality, hashing and toString vary only with the spec.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimation {
    public final FadeSpec animationSpec;

    public FadeAnimation(FadeSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FadeAnimation fadeAnimation) {
                // Comparing the two constant zeros always succeeds, so equality reduces to a
                // null-tolerant comparison of the specs.
                if (Float.compare(0.0f, 0.0f) == 0 && Intrinsics.areEqual(this.animationSpec, fadeAnimation.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return animationSpec.hashCode() + Float.hashCode(0.0f) * 31;
    }

    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + animationSpec + ")";
    }
}
