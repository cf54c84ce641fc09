package unnamed

import unnamed.ComposeComposer as ComposerState

/**
 * Sizes read while laying out.
 */
object LayoutSizes {
        /** The deepest of the status bar, display cutout and caption bar tops, in dp. */
        @JvmStatic
        fun largestThemeSize(composer: ComposerState): Float {
            val first = WindowInsetsSpec.SYSTEM_BARS.topDp(composer)
            val second = WindowInsetsSpec.DISPLAY_CUTOUT.topDp(composer)
            val third = WindowInsetsSpec.CAPTION_BAR.topDp(composer)
            val firstDp = DpValue(first)
            var secondDp = DpValue(second)
            val thirdDp = DpValue(third)
            if (secondDp.compareTo(thirdDp) < 0) {
                secondDp = thirdDp
            }
            return (if (firstDp.compareTo(secondDp) < 0) secondDp else firstDp).value
        }
}
