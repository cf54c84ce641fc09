/*
 * Replays a captured render call. When invoked with a composer, it renders the stored target again
 * with the same enabled flag, modifier, shape, state, colors and paddings. The changed argument is
 * unboxed but its value is not used.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeRenderAction implements PushReference {
    public final float endPadding;
    public final boolean enabled;
    public final int flags;
    public final int changedBits;
    public final SpringSpecFactory colors;
    public final UiModifier modifier;
    public final float startPadding;
    public final ShapeSpec shape;
    public final ComposableTarget target;
    public final RenderState state;

    public ComposeRenderAction(ComposableTarget target, boolean enabled, UiModifier modifier, ShapeSpec shape, RenderState state, SpringSpecFactory colors, float startPadding, float endPadding, int flags, int changedBits) {
        super();
        this.target = target;
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.state = state;
        this.colors = colors;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override  // unnamed.PushReference
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is forced on in the stored flags before ChangedFlags.update; changedBits is passed
        // through as captured.
        this.target.render(this.enabled, this.modifier, this.shape, this.state, this.colors, this.startPadding, this.endPadding, (ComposeComposer) composer, ChangedFlags.update(this.flags | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
