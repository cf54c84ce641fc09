package unnamed;

/**
 * Time-based curve with a linear first phase up to 0.5 and an optional linear second phase.
 */
public final class FadeCurve {
    /**
     * Start time of the first phase
     */
    public long startTime;

    public long holdUntil;

    /**
     * Duration of the first phase
     */
    public int fadeDuration;

    public float alpha;

    /**
     * Duration of the second phase
     */
    public int fadeOutDuration;

    public float velocity;

    /**
     * Start time of the second phase, negative if it has not started
     */
    public long fadeOutStart;

    /**
     * Weight of the second phase
     */
    public float fadeOutRatio;

    public int repeatCount;

    /**
     * Calculates the alpha value at a given time.
     *
     * @param timeMillis the current time
     * @return the alpha value
     */
    public final float alphaAt(final long timeMillis) {
        // before fade-in has started
        if (timeMillis < this.startTime) return 0.0f;

        // The second phase starts only when fadeOutStart is non-negative and has been reached, and
        // then replaces the first.
        if (this.fadeOutStart >= 0 && timeMillis >= this.fadeOutStart) {
            // second phase: linear from (1 - fadeOutRatio) to 1
            final float fadeProgress =
                MathUtil.clamp((float)(timeMillis - this.fadeOutStart) / this.fadeOutDuration, 0.0f, 1.0f);
            // Runs from 1 - fadeOutRatio to 1. Example: ratio 0.5 halfway gives 0.75. The first
            // phase ends at 0.5, so any other ratio makes a jump.
            return fadeProgress * this.fadeOutRatio + (1.0f - this.fadeOutRatio);
        } else {
            // first phase: linear from 0 to 0.5
            final float progress = (float)(timeMillis - this.startTime) / this.fadeDuration;
            // Example: fadeDuration 200 and 100 ms elapsed give 0.25.
            return MathUtil.clamp(progress, 0f, 1f) * 0.5F;
        }
    }
}
