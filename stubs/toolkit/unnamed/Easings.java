// Stand-in for the UI toolkit's standard easings.
package unnamed;

/** Stand-in for the standard easings; animations jump to their targets here. */
public final class Easings {
    /** The default easing of tweens (fast out, slow in), here linear: nothing evaluates it. */
    public static final EasingFn DEFAULT = fraction -> fraction;

    private Easings() {
    }
}
