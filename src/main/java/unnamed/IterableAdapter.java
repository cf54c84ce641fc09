/*
 * Presents one of several payload kinds as a Kotlin Sequence, where kind chooses how iterator()
 * reads the payload.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class IterableAdapter implements Sequence {
    public final int kind;
    public final Object payload;

    public IterableAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Iterator iterator() {
        // 0 is an object array, 1 an int array, 2 an Iterable, 3 a LineIterator over this adapter,
        // 4 a ready-made Iterator, and any other kind a CharSequence. Kind 4 returns the same
        // iterator every time, so a second pass sees only the elements left.
        switch (kind) {
            case 0: return ArrayIteratorKt.iterator((Object[]) payload);
            case 1: return new IntArrayIterator((int[]) payload);
            case 2: return ((Iterable) payload).iterator();
            case 3: return new LineIterator(this);
            case 4: return (Iterator) payload;
            default: return StringsKt.iterator((java.lang.CharSequence) payload);
        }
    }
}
