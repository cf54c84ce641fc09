// Stand-in for the UI toolkit's standard easings.
package unnamed;

/** Stand-in for the standard easings; animations jump to their targets here. */
public final class Easings {
    /** The default easing of tweens (fast out, slow in), here linear: nothing evaluates it. */
    public static final EasingFn DEFAULT = fraction -> fraction;
    /** Linear out, slow in, here linear too. */
    public static final EasingFn LINEAR_OUT_SLOW_IN = fraction -> fraction;

    private Easings() {
    }
}
