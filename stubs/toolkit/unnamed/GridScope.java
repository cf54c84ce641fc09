// Stand-in for the UI toolkit's lazy grid scope.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the scope a grid's content adds its items in. A span function takes the grid's
 * column count (an Integer) and, for items, the index, and gives the columns the item takes (an
 * Integer); null spans one column. Item content takes the item scope, for items the index, then
 * the composer and the changed flags.
 */
public final class GridScope {
    final List<Entry> entries = new ArrayList<>();

    public void item(Object key, Function1 span, Object contentType, Function3 content) {
        entries.add(new Entry(key, span == null ? null : columns -> (Integer) span.invoke(columns),
                composer -> content.invoke(ItemScope.INSTANCE, composer, 0)));
    }

    public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        for (int index = 0; index < count; index++) {
            int itemIndex = index;
            entries.add(new Entry(key == null ? null : key.invoke(itemIndex),
                    span == null ? null : columns -> (Integer) span.invoke(columns, itemIndex),
                    composer -> itemContent.invoke(ItemScope.INSTANCE, itemIndex, composer, 0)));
        }
    }

    /** One item: its key, its span for a column count (null: one column), and what composes it. */
    static final class Entry {
        final Object key;
        final IntUnaryOperator span;
        final Function1 content;

        Entry(Object key, IntUnaryOperator span, Function1 content) {
            this.key = key;
            this.span = span;
            this.content = content;
        }
    }
}
