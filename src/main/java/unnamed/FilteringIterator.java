/*
 * Lazy read-only iterator whose behavior is fixed by the constructor. Mode 0 yields only those
 * items of a FilterSpec whose predicate result equals its expected flag. Mode 1 flattens a
 * FlatMapSpec: it maps each element of the filtered source to a nested iterator and yields from
 * those. Both modes share the current and state fields but read them differently, and hasNext
 * looks ahead so that next reuses what it found.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {

    public final int mode;

    public final Iterator sourceIterator;

    /**
     * Mode 0 keeps the pending matched item here; mode 1 keeps the nested iterator being drained.
     */
    public Object current;

    /**
     * In mode 0: -1 means not yet looked ahead, 1 means an item waits in current, and 0 means the
     * source is exhausted. In mode 1 it starts at 0 (look again), 1 means current has more items,
     * and 2 means finished.
     */
    public int state;

    public final SpecBase source;

    public FilteringIterator(FlatMapSpec flatMapSpec) {
        this.mode = 1;
        this.source = flatMapSpec;
        FilterSpec filter = (FilterSpec) flatMapSpec.filter;
        // The flat-map source is itself a mode-0 iterator over the spec's filter, so filtering
        // happens before transformation.
        this.sourceIterator = new FilteringIterator(filter);
    }

    public FilteringIterator(FilterSpec filterSpec) {
        this.mode = 0;
        this.source = filterSpec;
        this.sourceIterator = filterSpec.items.iterator();
        this.state = -1;
    }

    public void findNextMatch() {
        FilterSpec filterSpec = (FilterSpec) this.source;
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            // Example: with expected set to false, items for which the predicate returns false are
            // the ones kept.
            if (((Boolean) filterSpec.predicate.invoke(next)).booleanValue() == filterSpec.expected) {
                this.current = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public boolean advanceNested() {
        FlatMapSpec flatMapSpec = (FlatMapSpec) this.source;
        while (true) {
            Iterator it = (Iterator) this.current;
            if (it != null && it.hasNext()) {
                this.state = 1;
                return true;
            }
            if (!this.sourceIterator.hasNext()) {
                break;
            }
            Object element = this.sourceIterator.next();
            // Each element is transformed and turned into an iterator; empty nested iterators are
            // skipped by the loop, so state 1 always means an item is ready.
            Iterator nested = (Iterator) SequenceOps.toIterator.invoke(flatMapSpec.transformer.invoke(element));
            if (nested.hasNext()) {
                this.current = nested;
                this.state = 1;
                return true;
            }
        }
        // Clearing current drops the reference to the last nested iterator once everything is
        // drained.
        this.state = 2;
        this.current = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    findNextMatch();
                }
                return this.state == 1;
            default:
                int i = this.state;
                if (i == 1) {
                    return true;
                }
                if (i == 2) {
                    return false;
                }
                return advanceNested();
        }
    }

    @Override
    public final Object next() {
        int i = this.mode;
        Object obj = null;
        switch (i) {
            case 0:
                if (this.state == -1) {
                    findNextMatch();
                }
                if (this.state == 0) {
                    Logger2.noSuchElement();
                    return obj;
                }
                Object it = this.current;
                this.current = null;
                // Resetting to -1 makes the next call search again instead of returning the same
                // item twice.
                this.state = -1;
                return it;
            default:
                int i2 = this.state;
                if (i2 == 2) {
                    Logger2.noSuchElement();
                    return obj;
                }
                if (i2 == 0 && !advanceNested()) {
                    Logger2.noSuchElement();
                    return obj;
                }
                // State 0 makes the next call recheck the nested iterator, because this next() may
                // take its last item.
                this.state = 0;
                Object it2 = this.current;
                it2.getClass();
                return ((Iterator) it2).next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
