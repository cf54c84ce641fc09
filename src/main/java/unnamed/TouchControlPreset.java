/*
 * Describes the look and sizing of one set of on-screen touch controls: identity, shape and
 * layout, five ARGB colours held as longs, dp sizes and spacings, surface alpha and thumb ratio.
 * The constructor stores everything and then checks the ranges that must hold. Any preset that
 * exists therefore has positive button, shoulder, stick and d-pad sizes, an alpha from 0 to 1, and
 * a thumb ratio from 0.2 to 0.8. equals, hashCode and toString cover all twenty-one fields.
 */
package unnamed;

public final class TouchControlPreset {
    public final TouchPreset id;
    public final TouchShape shape;
    public final LayoutType layout;
    /**
     * Colours are stored as long values, so equality and hashing treat them as 64-bit numbers.
     */
    public final long surfaceStartArgb;
    public final long surfaceEndArgb;
    public final long borderArgb;
    public final long accentArgb;
    public final long contentArgb;
    public final float faceButtonSizeDp;
    public final float shoulderWidthDp;
    public final float shoulderHeightDp;
    public final float utilityWidthDp;
    public final float stickSizeDp;
    public final float dpadSizeDp;
    public final float edgePaddingDp;
    public final float bottomPaddingDp;
    public final float clusterSpreadDp;
    public final float stickLiftDp;
    /**
     * Utility width, paddings, cluster spread, stick lift and border width have no range check and
     * may be zero or negative.
     */
    public final float borderWidthDp;
    public final float surfaceAlpha;
    public final float thumbRatio;

    /**
     * All twenty-one values are assigned first and only then validated, in this order: face
     * button, shoulders, stick and d-pad, alpha, thumb ratio. The first check that fails is the
     * one reported.
     */
    public TouchControlPreset(TouchPreset id, TouchShape shape, LayoutType layout, long surfaceStartArgb, long surfaceEndArgb, long borderArgb, long accentArgb, long contentArgb, float faceButtonSizeDp, float shoulderWidthDp, float shoulderHeightDp, float utilityWidthDp, float stickSizeDp, float dpadSizeDp, float edgePaddingDp, float bottomPaddingDp, float clusterSpreadDp, float stickLiftDp, float borderWidthDp, float surfaceAlpha, float thumbRatio) {
        this.id = id;
        this.shape = shape;
        this.layout = layout;
        this.surfaceStartArgb = surfaceStartArgb;
        this.surfaceEndArgb = surfaceEndArgb;
        this.borderArgb = borderArgb;
        this.accentArgb = accentArgb;
        this.contentArgb = contentArgb;
        this.faceButtonSizeDp = faceButtonSizeDp;
        this.shoulderWidthDp = shoulderWidthDp;
        this.shoulderHeightDp = shoulderHeightDp;
        this.utilityWidthDp = utilityWidthDp;
        this.stickSizeDp = stickSizeDp;
        this.dpadSizeDp = dpadSizeDp;
        this.edgePaddingDp = edgePaddingDp;
        this.bottomPaddingDp = bottomPaddingDp;
        this.clusterSpreadDp = clusterSpreadDp;
        this.stickLiftDp = stickLiftDp;
        this.borderWidthDp = borderWidthDp;
        this.surfaceAlpha = surfaceAlpha;
        this.thumbRatio = thumbRatio;
        // The checks are written as !(x > 0), so NaN fails them too; a face button size of 0 or
        // NaN is rejected. Each failure reports through Logger2.fail, and construction then ends
        // by throwing.
        if (!(faceButtonSizeDp > 0.0f)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // Width and height must both be positive, so 48 by 0 fails.
        if (!(shoulderWidthDp > 0.0f) || !(shoulderHeightDp > 0.0f)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // Stick and d-pad sizes follow the same positive-only rule.
        if (!(stickSizeDp > 0.0f) || !(dpadSizeDp > 0.0f)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // The alpha bounds are inclusive: 0 and 1 pass, and 1.01 fails.
        if (!(0.0f <= surfaceAlpha) || !(surfaceAlpha <= 1.0f)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // The thumb ratio must lie from 0.2 to 0.8 inclusive: 0.5 passes, and 0.85 fails.
        if (!(0.2f <= thumbRatio) || !(thumbRatio <= 0.8f)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TouchControlPreset) {
                TouchControlPreset touchControlPreset = (TouchControlPreset) other;
                // Enums are compared by reference, colours as longs, and floats through
                // Float.compare. Float.compare treats NaN as equal to itself and treats 0.0 and
                // -0.0 as different.
                if (this.id == touchControlPreset.id && this.shape == touchControlPreset.shape && this.layout == touchControlPreset.layout && this.surfaceStartArgb == touchControlPreset.surfaceStartArgb && this.surfaceEndArgb == touchControlPreset.surfaceEndArgb && this.borderArgb == touchControlPreset.borderArgb && this.accentArgb == touchControlPreset.accentArgb && this.contentArgb == touchControlPreset.contentArgb && Float.compare(this.faceButtonSizeDp, touchControlPreset.faceButtonSizeDp) == 0 && Float.compare(this.shoulderWidthDp, touchControlPreset.shoulderWidthDp) == 0 && Float.compare(this.shoulderHeightDp, touchControlPreset.shoulderHeightDp) == 0 && Float.compare(this.utilityWidthDp, touchControlPreset.utilityWidthDp) == 0 && Float.compare(this.stickSizeDp, touchControlPreset.stickSizeDp) == 0 && Float.compare(this.dpadSizeDp, touchControlPreset.dpadSizeDp) == 0 && Float.compare(this.edgePaddingDp, touchControlPreset.edgePaddingDp) == 0 && Float.compare(this.bottomPaddingDp, touchControlPreset.bottomPaddingDp) == 0 && Float.compare(this.clusterSpreadDp, touchControlPreset.clusterSpreadDp) == 0 && Float.compare(this.stickLiftDp, touchControlPreset.stickLiftDp) == 0 && Float.compare(this.borderWidthDp, touchControlPreset.borderWidthDp) == 0 && Float.compare(this.surfaceAlpha, touchControlPreset.surfaceAlpha) == 0 && Float.compare(this.thumbRatio, touchControlPreset.thumbRatio) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three enum hashes are folded first. Each colour and float then follows in
        // declaration order with 31 between steps, and thumbRatio's hash is added last.
        int hashCode = (this.layout.hashCode() + ((this.shape.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31;
        return Float.hashCode(this.thumbRatio) + FormatUtils.hashFloat(this.surfaceAlpha, FormatUtils.hashFloat(this.borderWidthDp, FormatUtils.hashFloat(this.stickLiftDp, FormatUtils.hashFloat(this.clusterSpreadDp, FormatUtils.hashFloat(this.bottomPaddingDp, FormatUtils.hashFloat(this.edgePaddingDp, FormatUtils.hashFloat(this.dpadSizeDp, FormatUtils.hashFloat(this.stickSizeDp, FormatUtils.hashFloat(this.utilityWidthDp, FormatUtils.hashFloat(this.shoulderHeightDp, FormatUtils.hashFloat(this.shoulderWidthDp, FormatUtils.hashFloat(this.faceButtonSizeDp, FormatUtils.hashLong(this.contentArgb, FormatUtils.hashLong(this.accentArgb, FormatUtils.hashLong(this.borderArgb, FormatUtils.hashLong(this.surfaceEndArgb, FormatUtils.hashLong(this.surfaceStartArgb, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return "TouchControlPreset(id=" + this.id + ", shape=" + this.shape + ", layout=" + this.layout + ", surfaceStartArgb=" + this.surfaceStartArgb + ", surfaceEndArgb=" + this.surfaceEndArgb + ", borderArgb=" + this.borderArgb + ", accentArgb=" + this.accentArgb + ", contentArgb=" + this.contentArgb + ", faceButtonSizeDp=" + this.faceButtonSizeDp + ", shoulderWidthDp=" + this.shoulderWidthDp + ", shoulderHeightDp=" + this.shoulderHeightDp + ", utilityWidthDp=" + this.utilityWidthDp + ", stickSizeDp=" + this.stickSizeDp + ", dpadSizeDp=" + this.dpadSizeDp + ", edgePaddingDp=" + this.edgePaddingDp + ", bottomPaddingDp=" + this.bottomPaddingDp + ", clusterSpreadDp=" + this.clusterSpreadDp + ", stickLiftDp=" + this.stickLiftDp + ", borderWidthDp=" + this.borderWidthDp + ", surfaceAlpha=" + this.surfaceAlpha + ", thumbRatio=" + this.thumbRatio + ")";
    }
}
