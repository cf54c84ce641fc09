/*
 * Scrolls a list to an item with animation. It stores the mapped target index as pending and jumps
 * near a far-off target first. It then animates over the remaining distance plus offset.
 */
package unnamed

import kotlin.math.abs

class ScrollToItemAction(
    private val listState: ScrollableListState,
    private val index: Int,
    private val offset: Float,
    private val animationSpec: ScrollAnimationSpec,
) {
    suspend operator fun invoke(scope: MeasureScope2) {
        val density = ItemScrollScope(scope, listState, 1)
        val mappedIndex = listState.resolveIndex(index)
        listState.pendingIndex.set(mappedIndex)
        val forward = index > listState.firstVisibleIndex
        val visibleItems = density.lastVisibleIndex() - listState.firstVisibleIndex + 1
        // When the target lies well outside the visible items, jump next to it before animating.
        if ((forward && index > density.lastVisibleIndex() || !forward && index < listState.firstVisibleIndex) &&
            abs(index - listState.firstVisibleIndex) >= 3
        ) {
            // The jump lands one screenful short of the target but never behind the current
            // position. With first visible 2 and last visible 6, five items show, so forward
            // target 20 jumps to max(15, 2) = 15. With first visible 30 and last visible 34,
            // backward target 10 jumps to min(15, 30) = 15.
            val jumpIndex = if (forward) {
                maxOf(index - visibleItems, listState.firstVisibleIndex)
            } else {
                minOf(visibleItems + index, listState.firstVisibleIndex)
            }
            density.snapToItem(jumpIndex)
        }
        val dest = density.distanceTo(index) + offset
        // previous adds up what each scrollBy call returns, and each frame asks only for the gap
        // between the animated value and that sum.
        var previous = 0f
        AnimationUtils.animate(
            dest,
            animationSpec,
        ) { value, _ ->
            previous += density.scrollBy(value - previous)
        }
    }
}
