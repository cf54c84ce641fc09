/*
 * Immutable description of a ConfiguredNode. create builds a new node from the eight stored
 * values, and update copies the same eight values onto an existing node so it can be reused
 * instead of rebuilt. equals and hashCode decide when two descriptions match: identity and
 * measurePolicy compare by reference, placement by equals, and the rest with null-aware equality.
 * Only the three offsets are null-checked in hashCode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ConfiguredNodeElement extends NodeElement {

    public final LayoutDirectionKey identity;

    public final OffsetKey firstOffset;

    public final OffsetKey secondOffset;

    public final OffsetKey thirdOffset;

    public final EnterTransition placement;

    public final ExitTransition layout;

    public final Function0 measurePolicy;

    public final ConstraintsKey constraints;

    public ConfiguredNodeElement(LayoutDirectionKey identity, OffsetKey firstOffset, OffsetKey secondOffset, OffsetKey thirdOffset, EnterTransition placement, ExitTransition placementScope, Function0 measurePolicy, ConstraintsKey withAlignmentLine) {
        this.identity = identity;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
        this.thirdOffset = thirdOffset;
        this.placement = placement;
        this.layout = placementScope;
        this.measurePolicy = measurePolicy;
        this.constraints = withAlignmentLine;
    }

    @Override
    public final ElementNode create() {
        return new ConfiguredNode(this.identity, this.firstOffset, this.secondOffset, this.thirdOffset, this.placement, this.layout, this.measurePolicy, this.constraints);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConfiguredNodeElement) {
            ConfiguredNodeElement other = (ConfiguredNodeElement) obj;
            // identity and measurePolicy must be the very same instances, so a different lambda
            // with the same behavior makes the elements unequal.
            if (other.identity == this.identity && Intrinsics.areEqual(other.firstOffset, this.firstOffset) && Intrinsics.areEqual(other.secondOffset, this.secondOffset) && Intrinsics.areEqual(other.thirdOffset, this.thirdOffset) && other.placement.equals(this.placement) && Intrinsics.areEqual(other.layout, this.layout) && other.measurePolicy == this.measurePolicy && Intrinsics.areEqual(other.constraints, this.constraints)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void update(ElementNode node) {
        // The cast assumes the node was produced by create of this element type; any other node
        // type throws ClassCastException.
        ConfiguredNode impl = (ConfiguredNode) node;
        impl.identity = this.identity;
        impl.firstOffset = this.firstOffset;
        impl.secondOffset = this.secondOffset;
        impl.thirdOffset = this.thirdOffset;
        impl.placement = this.placement;
        impl.layout = this.layout;
        impl.measurePolicy = this.measurePolicy;
        impl.constraints = this.constraints;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31; a null offset contributes
        // 0.
        int hash = this.identity.hashCode() * 31;
        hash = (hash + (this.firstOffset != null ? this.firstOffset.hashCode() : 0)) * 31;
        hash = (hash + (this.secondOffset != null ? this.secondOffset.hashCode() : 0)) * 31;
        hash = (hash + (this.thirdOffset != null ? this.thirdOffset.hashCode() : 0)) * 31;
        // Placement and layout each contribute only the hash of their animations field.
        hash = (this.placement.animations.hashCode() + hash) * 31;
        hash = (this.layout.animations.hashCode() + hash) * 31;
        hash = (this.measurePolicy.hashCode() + hash) * 31;
        return this.constraints.hashCode() + hash;
    }
}
