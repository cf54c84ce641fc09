// Stand-in for the UI toolkit's animation spec factories.
package unnamed;

/** Stand-in for the spring factory with its defaults: no bounce, medium stiffness. */
public final class AnimSpecs {
    private AnimSpecs() {
    }

    public static SpringSpec spring() {
        return new SpringSpec(1.0F, 1500.0F, null);
    }
}
