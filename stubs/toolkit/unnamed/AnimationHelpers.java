// Stand-in for the UI toolkit's animate-as-state function.
package unnamed;

/**
 * Stand-in for animating a float to a target as state: the state jumps to each new target at
 * once, so the converter, spec and label are not used.
 */
public final class AnimationHelpers {
    /** The stability flags callers read beside the function; nothing depends on them. */
    public static final int defaultFlags = 0;

    private AnimationHelpers() {
    }

    public static AnimatedFloat animateFloat(float targetValue, ValueConverter converter, SpringSpec spec,
            Object finishedListener, String label, ComposeComposer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new AnimatedFloat(targetValue);
            composer.updateRememberedValue(remembered);
        }
        AnimatedFloat state = (AnimatedFloat) remembered;
        if (state.getFloatValue() != targetValue) {
            state.setFloatValue(targetValue);
        }
        return state;
    }
}
