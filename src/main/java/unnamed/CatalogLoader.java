/*
 * A Callable that loads a catalog through CatalogReader for a path and context, where kind chooses
 * how item is passed. Kind 0 wraps a single ItemRecord in a one-element unmodifiable list. Any
 * other kind passes item as an ArrayList and turns any Throwable into a LoadResult with code -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CatalogLoader implements Callable
{
    public final int kind;
    public final String path;
    public final Context context;
    public final Object item;
    public final int type;

    public CatalogLoader(final String path, final Context context, final Object item, final int type, final int kind) {
        this.kind = kind;
        this.path = path;
        this.context = context;
        this.item = item;
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                LoadResult result;
                try {
                    result = CatalogReader.load(this.path, this.context, (ArrayList)this.item, this.type);
                }
                catch (Throwable t) {
                    result = new LoadResult(-3);
                }
                return result;
            }
            case 0: {
                final Object[] items = { (ItemRecord)this.item };
                final ArrayList list = new ArrayList<>(1);
                final Object first = items[0];
                // A null item fails here with NullPointerException before the reader is called;
                // kind 0 has no catch, so this error and any reader error reach the caller.
                Objects.requireNonNull(first);
                list.add(first);
                return CatalogReader.load(this.path, this.context, Collections.unmodifiableList(list), this.type);
            }
        }
    }
}
