/*
 * StateHolderBase built with 1 that keeps its StateSource and an initially empty int-keyed
 * SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStateHolder extends StateHolderBase {
    public final SparseArray entries;

    public SparseStateHolder(final StateSource source) {
        super(1);
        this.source = source;
        this.entries = new SparseArray();
    }

    public final StateSource source;
}
