package unnamed

/**
 * Sizes and positions read while laying out: theme sizes, the main axis of a viewport and alignment lines.
 */
object LayoutSizes {
        @JvmStatic
        fun largestThemeSize(composer: ComposerState): Float {
            val first = ThemeValues.resolve(ComposeNodes.theme(composer).primarySize, composer).value()
            val second = ThemeValues.resolve(ComposeNodes.theme(composer).secondarySize, composer).value()
            val third = ThemeValues.resolve(ComposeNodes.theme(composer).tertiarySize, composer).value()
            val firstDp = DpValue(first)
            var secondDp = DpValue(second)
            val thirdDp = DpValue(third)
            if (secondDp.compareTo(thirdDp) < 0) {
                secondDp = thirdDp
            }
            return (if (firstDp.compareTo(secondDp) < 0) secondDp else firstDp).value
        }

        @JvmStatic
        fun mainAxisSize(info: ViewportInfo): Int {
            return (if (info.orientation == AxisOrientation.Vertical) info.size() and 0xffffffffL else info.size() shr 32).toInt()
        }

        @JvmStatic
        fun extremePosition(
            resolver: AlignmentResolver,
            pickMax: Boolean,
            lines: Array<AlignmentLine>,
            fallback: Float
        ): Float {
            var result = Float.NaN
            for (line in lines) {
                val position = resolver.position(line)
                if (result.isNaN() || pickMax == position > result) {
                    result = position
                }
            }
            if (result.isNaN()) {
                return fallback
            }
            return result
        }
}
