// Stand-in for a merged holder of the UI toolkit's animation functions and an icon.
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the infinite transition and its animated floats, which hold their targets at once,
 * for animated visibility, which shows or drops its content at once, and for the theme's colour
 * scheme and the error icon.
 */
public final class AnimationKit {
    private AnimationKit() {
    }

    public static InfiniteTransition rememberInfiniteTransition(int changed, ComposeComposer composer) {
        Object transition = composer.rememberedValue();
        if (transition == ComposerConstants.EMPTY) {
            transition = new InfiniteTransition("InfiniteTransition");
            composer.updateRememberedValue(transition);
        }
        return (InfiniteTransition) transition;
    }

    /** A float of transition that goes from initialValue to targetValue by spec: here it holds targetValue. */
    public static AnimatedFloat animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            RepeatableSpec spec, String label, ComposeComposer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new AnimatedFloat(targetValue);
            composer.updateRememberedValue(state);
        }
        AnimatedFloat animated = (AnimatedFloat) state;
        animated.setFloatValue(targetValue);
        return animated;
    }

    /** While visible, a box of modifier holding content; otherwise nothing. */
    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, ComposeComposer composer, int changed) {
        if (visible) {
            composer.startReplaceGroup(-1180329312);
            Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, false), modifier,
                    () -> content.invoke(AnimatedVisibilityScope.INSTANCE, composer, 0));
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1180202019);
            composer.endGroup(false);
        }
    }

    /** The theme's colour scheme where composer is composing. */
    public static AppColors colors(ComposeComposer composer) {
        return (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
    }

    public static IconVector errorIcon() {
        return Icons.error();
    }
}
