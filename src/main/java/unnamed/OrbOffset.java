package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Offset of an onboarding orb during layout: the animated value in dp, across for the first orb
 * (kind 0) and down for the second (kind 1).
 */
public final class OrbOffset implements Function1 {
    public final AnimatedFloat orb;
    public final int kind;

    public OrbOffset(AnimatedFloat orb, int kind) {
        this.orb = orb;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        int distance = ((LayoutContext) scope).roundToPx(orb.getFloatValue());
        return new PackedOffset(kind == 0 ? PackedOffset.of(distance, 0) : PackedOffset.of(0, distance));
    }
}
