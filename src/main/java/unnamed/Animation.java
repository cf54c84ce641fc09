/*
 * Base for timed animations. It holds an ordering value, an optional easing curve, a fixed
 * duration and a mutable progress that callers set and then read back through the curve. Alpha
 * defaults to fully opaque.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class Animation {
    public final Interpolator interpolator;
    public final long duration;
    public final int order;
    public float progress;

    public Animation(int order, Interpolator interpolator, long duration) {
        this.order = order;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getAlpha() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setProgress(float f) {
        this.progress = f;
    }

    public float getInterpolatedProgress() {
        float f = this.progress;
        Interpolator interpolator = this.interpolator;
        // With no interpolator the raw progress passes through unchanged, so 0.25 stays 0.25.
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public int getOrder() {
        return this.order;
    }
}
