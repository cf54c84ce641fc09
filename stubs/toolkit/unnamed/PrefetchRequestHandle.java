// Stand-in for the UI toolkit's lazy layout prefetch request.
package unnamed;

/**
 * Stand-in for a lazy layout item composed and measured ahead of scrolling; precomposeHandle is
 * null until the item has been composed.
 */
public final class PrefetchRequestHandle {
    public PrecomposedSlotHandle precomposeHandle;
}
