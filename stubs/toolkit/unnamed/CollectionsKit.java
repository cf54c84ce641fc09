// Stand-in for a holder the build merged; this part is Kotlin's list helpers
// (kotlin.collections.CollectionsKt) under the names its callers use, with the UI toolkit's image
// and lazy grid its callers find here.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * List helpers under the names the callers use.
 */
public final class CollectionsKit {

    private CollectionsKit() {
    }

    /** A read-only list of the array's elements. */
    @SafeVarargs
    public static final <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The valid indices of the collection, 0 to size - 1. */
    public static final IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static final void asyncImage(LoadedImage image, String contentDescription, UiModifier modifier, ComposeValue contentScale,
            ComposeComposer composer, int changed) {
        Images.image(image, contentDescription, modifier, contentScale, composer, changed);
    }

    public static final void lazyGrid(GridColumnsAdaptive columns, UiModifier modifier, GridState state, PaddingValues contentPadding,
            Arranger verticalArrangement, HorizontalArranger horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscrollEffect, Function1 content, ComposeComposer composer, int changed) {
        LazyGrids.lazyGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed);
    }

    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
