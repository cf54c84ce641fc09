/*
 * A one-argument function whose behavior depends on kind. Kinds 0 to 2 take a Phase and read
 * anchors of the owning ModifierNodeImpl. Kind 0 maps initialOffset through the start or end
 * anchor's transform, kind 1 measures how far the node's current combiner places content from
 * where the primary combiner would, and kind 2 reads the start or end anchor's animated offset.
 * Any other kind treats owner as a ContentSizeScope and returns the size held for the given key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetResolver extends Lambda implements Function1 {
    public final int kind;
    public final IntrinsicSizeModifier owner;
    public final long initialOffset;

    public OffsetResolver(IntrinsicSizeModifier owner, long initialOffset, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.initialOffset = initialOffset;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object result = null;
        long offset = 0L;
        long initial = this.initialOffset;
        IntrinsicSizeModifier owner = this.owner;
        switch (kind) {
            case 0: {
                Phase phase = (Phase) object;
                ModifierNodeImpl node = (ModifierNodeImpl) owner;
                int ordinal = phase.ordinal();
                // Phase 0 uses the start anchor, phase 2 the end anchor, and phase 1 (or a missing
                // handle or transform) leaves initialOffset unchanged. Any other ordinal is
                // reported and null is returned.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ReportUnexpected.report();
                            return result;
                        }
                        AnchorHandle handle = node.endAnchor.state.handle;
                        if (handle != null) {
                            Function1 transform = handle.transform;
                            if (transform != null) {
                                initial = ((PackedPoint) transform.invoke(new PackedPoint(initial))).packedValue;
                            }
                        }
                    }
                } else {
                    AnchorHandle handle = node.startAnchor.state.handle;
                    if (handle != null) {
                        Function1 transform = handle.transform;
                        if (transform != null) {
                            initial = ((PackedPoint) transform.invoke(new PackedPoint(initial))).packedValue;
                        }
                    }
                }
                result = new PackedPoint(initial);
                return result;
            }
            case 1: {
                Phase phase = (Phase) object;
                ModifierNodeImpl node = (ModifierNodeImpl) owner;
                // Something is measured only when both combiners exist and differ; otherwise the
                // result is a zero offset.
                if (node.primaryCombiner != null && node.getCombiner() != null && !Intrinsics.areEqual(node.primaryCombiner, node.getCombiner())) {
                    int ordinal = phase.ordinal();
                    // Only phase 2 measures, using the end anchor's transformed size as the
                    // target; phases 0 and 1 keep the zero offset.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            ReportUnexpected.report();
                            return result;
                        }
                        AnchorHandle handle = node.endAnchor.state.handle;
                        if (handle != null) {
                            long size = this.initialOffset;
                            long target = ((PackedPoint) handle.transform.invoke(new PackedPoint(size))).packedValue;
                            DurationCombiner combiner = node.getCombiner();
                            LayoutDirection direction = LayoutDirection.Ltr;
                            // The same size and target are aligned by both combiners, and the
                            // primary combiner's offset is taken from the other's.
                            long aligned = combiner.combine(size, target, direction);
                            DurationCombiner primary = node.primaryCombiner;
                            // Example: with BiasAbsoluteAlignment combiners of bias 1 and -1
                            // (primary), a 40-wide size in a 100-wide target aligns at x 60 and x
                            // 0. The result carries 60 horizontally and 0 vertically.
                            offset = Offset.minus(aligned, primary.combine(size, target, direction));
                        }
                    }
                }
                result = new Offset(offset);
                return result;
            }
            case 2: {
                Phase phase = (Phase) object;
                ModifierNodeImpl node = (ModifierNodeImpl) owner;
                OffsetAnimation startAnimation = node.startAnchor.state.animation;
                // A missing animation contributes a zero offset for its phase.
                long startOffset = startAnimation != null ? ((Offset) startAnimation.value.invoke(new PackedPoint(initial))).packedValue : 0L;
                OffsetAnimation endAnimation = node.endAnchor.state.animation;
                long endOffset = endAnimation != null ? ((Offset) endAnimation.value.invoke(new PackedPoint(initial))).packedValue : 0L;
                // Phase 0 takes the start offset, phase 2 the end offset, and phase 1 stays at
                // zero.
                int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ReportUnexpected.report();
                            return result;
                        }
                        offset = endOffset;
                    }
                } else {
                    offset = startOffset;
                }
                result = new Offset(offset);
                return result;
            }
            default: {
                ContentSizeScope scope = (ContentSizeScope) owner;
                // The scope's own key uses the cached size, falling back to initialOffset while
                // that size is unspecified. Other keys use their SizeState from the source map, or
                // a packed zero when none is stored.
                if (Intrinsics.areEqual(object, scope.source.getKey())) {
                    // Integer.MIN_VALUE in both halves marks a size that is not known yet.
                    if (PackedPoint.isUnspecified(scope.cached, -9223372034707292160L)) {
                        offset = initial;
                    } else {
                        offset = scope.cached;
                    }
                } else {
                    SizeState state = (SizeState) scope.source.map.get(object);
                    if (state != null) {
                        offset = ((PackedPoint) state.getValue()).packedValue;
                    }
                }
                return new PackedPoint(offset);
            }
        }
    }
}
