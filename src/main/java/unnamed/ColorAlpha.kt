package unnamed

/**
 * Scales the alpha of a packed colour.
 */
object ColorAlpha {
        @JvmStatic
        fun scaleTime(
            scaleFactor: Float,
            duration: Long
        ): Long {
            if (scaleFactor.isNaN() || scaleFactor >= 1f) return duration
            return ColorUtils.withAlpha(ColorUtils.alpha(duration) * scaleFactor, duration)
        }
}
