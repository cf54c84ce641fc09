// Stand-in for the UI toolkit's word segment finder.
package unnamed;

import android.text.SegmentFinder;

/**
 * Stand-in for the platform segment finder of words: each boundary comes from the given finder,
 * whose -1 is SegmentFinder.DONE.
 */
public final class WordSegmentFinder extends SegmentFinder {
    public final BoundaryFinder finder;

    public WordSegmentFinder(BoundaryFinder finder) {
        this.finder = finder;
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return finder.previousStartBoundary(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return finder.previousEndBoundary(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return finder.nextStartBoundary(offset);
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return finder.nextEndBoundary(offset);
    }
}
