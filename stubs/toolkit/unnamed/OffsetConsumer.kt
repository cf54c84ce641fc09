// Stand-in for a library type whose callers only hand it an offset to use up.
package unnamed

/**
 * Stand-in for what an OffsetAccumulator built around a consumer asks for each offset: consume
 * takes up what it can of offset and returns the part it used.
 */
interface OffsetConsumer {
    suspend fun consume(offset: Float): Float
}
