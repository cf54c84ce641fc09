package unnamed

class OffsetAccumulator
private constructor(
    var cachedKey: Int,
    val source: Any,
) {

    /**
     * Creates an accumulator that adds up the offsets consumed by [source],
     * starting with [cachedKey] as the cache key.
     */
    constructor(cachedKey: Int, source: OffsetConsumer) : this(cachedKey, source as Any)

    /** Creates an accumulator backed by [source] with nothing cached yet. */
    constructor(source: TextLayoutSource) : this(-1, source)

    /** The last cached offset, or the running sum of offsets added by [addOffset]. */
    var accumulated = 0f

    /**
     * Returns the offset at [cursorPosition]. If the same query was the last
     * one cached, the cached value is returned; otherwise [source] is asked for
     * the offset and the result is cached if [updateCache] is `true`.
     */
    fun getCachedOffset(
        cursorPosition: Int,
        containingBoundary: Boolean,
        updateCache: Boolean,
        atLeadingEdge: Boolean,
    ): Float {
        // This throws ClassCastException if the accumulator was built around a plain
        // OffsetConsumer.
        val layoutSource = source as TextLayoutSource

        // Without containingBoundary, every position counts as off a line boundary.
        val atLineBoundary =

            if (containingBoundary) {
                val line = InfoBase.findLine(layoutSource.layout, cursorPosition, containingBoundary)
                val lineStart = layoutSource.layout.getLineStart(line)
                val lineEnd = layoutSource.lineEnd(line)
                cursorPosition == lineStart || cursorPosition == lineEnd
            } else {
                false
            }

        // Each position has four cache keys: leading or trailing edge, on or
        // off a line boundary.
        val base = cursorPosition * 4
        // For example, position 5 gives 20 for leading on a boundary and 23 for trailing off one.
        // Keys stay distinct, and the initial -1 never matches a non-negative position.
        val key = base + if (atLeadingEdge)
            if (atLineBoundary) 0 else 1
        else if (atLineBoundary) 2 else 3
        // Only the most recent key is kept, so alternating queries recompute each time.
        return if (cachedKey != key) {
            val offset: Float = if (atLeadingEdge)
                layoutSource.leadingOffset(cursorPosition, containingBoundary)
            else
                layoutSource.trailingOffset(cursorPosition, containingBoundary)

            // When updateCache is false, the result is returned without replacing the cached
            // entry.
            if (updateCache) {
                cachedKey = key
                accumulated = offset
            }
            offset
        } else {
            accumulated
        }
    }

    /** Adds the amount that [source] consumes of [offset] to the accumulated offset. */
    suspend fun addOffset(offset: Float) {
        accumulated += (source as OffsetConsumer).consume(offset)
    }
}
