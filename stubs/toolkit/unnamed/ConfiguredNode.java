// Stand-in for the animation toolkit's enter/exit transition modifier node.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the node of an enter/exit element: the transition it follows, its size, offset and
 * slide animations (each may be null), how content enters and exits, whether it is enabled, and its
 * graphics layer block. The element sets them all on create and on update.
 */
public final class ConfiguredNode extends ElementNode {
    public LayoutDirectionKey identity;
    public OffsetKey firstOffset;
    public OffsetKey secondOffset;
    public OffsetKey thirdOffset;
    public EnterTransition placement;
    public ExitTransition layout;
    public Function0 measurePolicy;
    public ConstraintsKey constraints;

    public ConfiguredNode(LayoutDirectionKey identity, OffsetKey firstOffset, OffsetKey secondOffset, OffsetKey thirdOffset, EnterTransition placement, ExitTransition layout, Function0 measurePolicy, ConstraintsKey constraints) {
        this.identity = identity;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
        this.thirdOffset = thirdOffset;
        this.placement = placement;
        this.layout = layout;
        this.measurePolicy = measurePolicy;
        this.constraints = constraints;
    }
}
