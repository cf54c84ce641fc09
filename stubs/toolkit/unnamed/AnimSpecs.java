// Stand-in for the UI toolkit's animation spec factories.
package unnamed;

/** Stand-in for the spring factory with its defaults: no bounce, medium stiffness. */
public final class AnimSpecs {
    private AnimSpecs() {
    }

    public static SpringSpec spring() {
        return new SpringSpec(1.0F, 1500.0F, null);
    }

    /** A spring; bit 1 of defaults keeps the default damping ratio, bit 2 the default stiffness. */
    public static SpringSpec spring(float dampingRatio, float stiffness, int defaults, Object visibilityThreshold) {
        return new SpringSpec((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness,
                visibilityThreshold);
    }
}
