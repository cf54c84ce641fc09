/*
 * Captures the arguments of one ComposableViews.draw call so it can be run as a two-argument
 * function: invoke casts its first argument to the ComposeComposer, passes the stored values
 * through, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
    public final Function0 content;
    public final UiModifier modifier;
    public final boolean enabled;
    public final SpringSpecFactory colors;
    public final InteractionHolder interactionSource;
    public final ShapeSpec shape;
    public final Function3 state;
    public final int flagsA;
    public final int flagsB;

    public ComposableInvoker(Function0 content, UiModifier modifier, boolean z, SpringSpecFactory checkboxColors, InteractionHolder interactionHolder, ShapeSpec shapeSpec, Function3 state, int i, int i2) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = checkboxColors;
        this.interactionSource = interactionHolder;
        this.shape = shapeSpec;
        this.state = state;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object composer) {
        // The second invoke argument is unused; flagsA gets its lowest bit set before
        // ChangedFlags.update, while flagsB goes through unchanged.
        int changedA = ChangedFlags.update(flagsA | 1);
        ComposableViews.draw(this.content, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.state, (ComposeComposer) obj, changedA, this.flagsB);
        return Unit.INSTANCE;
    }
}
