/*
 * Single-method interface that combines bounds, sizes and layout direction into one long.
 */
package unnamed;

public interface LongCombiner {
    long combine(IntRect bounds, long size, LayoutDirection layoutDirection, long contentSize);
}
