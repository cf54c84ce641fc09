/*
 * Boolean check on a BoundedScroll, returned boxed for Function0: mode 0 tests whether offset is
 * still below maxOffset, and any other mode tests whether offset is above 0. For example, offset
 * 40 with max 100 gives true for both, and offset 100 gives false for mode 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdCondition implements Function0 {
    public final int mode;
    public final BoundedScroll source;

    public ThresholdCondition(BoundedScroll source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BoundedScroll forward = this.source;
                return Boolean.valueOf(forward.offset.getFloatValue() < forward.maxOffset.getFloatValue());
            default:
                BoundedScroll backward = this.source;
                return Boolean.valueOf(backward.offset.getFloatValue() > 0f);
        }
    }
}
