// Stand-in for a holder the build merged: Kotlin's list helpers (kotlin.collections.CollectionsKt,
// ArraysKt and the list builder behind buildList) as static members, and the default behaviour of
// the emoji text view helper that BackHandlerInfo and EmojiTextViewHelper2 extend; and the UI toolkit's
// image composable.
package unnamed;

import android.text.InputFilter;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.ranges.IntRange;

/**
 * List helpers under the names the callers use, and a base whose emoji methods do nothing until
 * a subclass overrides them.
 */
public class InfoBase {

    /** A new empty list builder, as Kotlin's buildList starts one. */
    public static final <E> ListBuilder<E> createListBuilder() {
        return new ListBuilder<>();
    }

    /** Same as createListBuilder. */
    public static final <E> ListBuilder<E> create() {
        return new ListBuilder<>();
    }

    /** Same as createListBuilder. */
    public static final <E> ListBuilder<E> createErrorList() {
        return new ListBuilder<>();
    }

    /** Same as createListBuilder. */
    public static final <E> ListBuilder<E> newErrorList() {
        return new ListBuilder<>();
    }

    /** Same as createListBuilder. */
    public static final <E> ListBuilder<E> newList() {
        return new ListBuilder<>();
    }

    /** Same as createListBuilder. */
    public static final <E> ListBuilder<E> toErrorList() {
        return new ListBuilder<>();
    }

    /**
     * Makes the builder read-only and returns it, as buildList ends. The result is always a list
     * builder: the filled one itself, or Kotlin's shared empty one.
     */
    public static final <E> ListBuilder<E> build(ListBuilder<E> builder) {
        return (ListBuilder<E>) CollectionsKt.build(builder);
    }

    /** Same as build. */
    public static final <E> ListBuilder<E> buildList(ListBuilder<E> builder) {
        return build(builder);
    }

    /** Same as build. */
    public static final <E> ListBuilder<E> finish(ListBuilder<E> builder) {
        return build(builder);
    }

    /** Same as build. */
    public static final <E> ListBuilder<E> toErrorList(ListBuilder<E> builder) {
        return build(builder);
    }

    /** Same as build. */
    public static final <E> ListBuilder<E> toFrozenList(ListBuilder<E> builder) {
        return build(builder);
    }

    /** A read-only list of the elements; empty when there are none. */
    @SafeVarargs
    public static final <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * The nearest modifier node enclosing node that filter accepts: first the nodes before node in
     * its own layout node's chain, innermost first, then those of each layout node above it; null
     * when none does.
     */
    public static final Object findFirst(ModifierNode node, kotlin.jvm.functions.Function1 filter) {
        LayoutNode layout = node.layoutNode;
        if (layout == null) {
            return null;
        }
        List<ModifierNode> own = layout.getNodes();
        for (int index = own.indexOf(node) - 1; index >= 0; index--) {
            if ((Boolean) filter.invoke(own.get(index))) {
                return own.get(index);
            }
        }
        for (LayoutNode parent = layout.parent; parent != null; parent = parent.parent) {
            List<ModifierNode> nodes = parent.getNodes();
            for (int index = nodes.size() - 1; index >= 0; index--) {
                if ((Boolean) filter.invoke(nodes.get(index))) {
                    return nodes.get(index);
                }
            }
        }
        return null;
    }

    /**
     * The value of local at node's place in the composition, as a modifier node that reads
     * composition locals sees it: what its layout node's composition provides, or local's default.
     */
    public static final Object lookup(ModifierNode node, CompositionLocalKey local) {
        LayoutNode layout = node.layoutNode;
        CompositionLocalMap locals = layout != null ? layout.locals : null;
        return (locals != null ? locals : CompositionLocalMap.EMPTY).read(local);
    }

    /** A read-only list of element alone, as listOf(element). */
    public static final <T> List<T> wrap(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of one element. */
    public static final <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Same as listOf(element). */
    public static final <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Same as listOf(elements). */
    public static final <T> List<T> listOfAll(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A fixed-size list backed by the array. */
    public static final <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A new ArrayList holding the elements. */
    public static final <T> List<T> mutableListOf(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** The index of the last element; -1 for an empty list. */
    public static final int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** The valid indices of the collection, 0 to size - 1. */
    public static final IntRange describe(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** Throws ArithmeticException("Count overflow has happened."). */
    public static final void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** Returns the filters unchanged. */
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    /** Does nothing. */
    public void setAllCaps(boolean allCaps) {
    }

    /** Does nothing. */
    public void setEnabled(boolean enabled) {
    }

    /**
     * The toolkit's image composable: a node of modifier's size that draws painter in it, fitted
     * and centred. Bits 3 to 5 of defaults leave alignment (centre), content scale (fit) and alpha
     * (1) at their defaults; other alignments and scales are not drawn differently here.
     */
    public static final void showIcon(ImagePainter painter, String contentDescription, UiModifier modifier, Object alignment,
            Object contentScale, float alpha, ComposeComposer composer, int changed, int defaults) {
        UiModifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        BoxLayout.box(base.then(new PainterElement(painter, (defaults & 32) != 0 ? 1.0F : alpha)), composer, 0);
    }

    /**
     * The line of layout that holds offset. An offset on a line break belongs to both lines: upstream
     * picks the line it ends, otherwise the line it starts.
     */
    public static final int findLine(android.text.Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return line;
        }
        if (upstream) {
            return offset == lineStart ? line - 1 : line;
        }
        return offset == lineStart ? line : line + 1;
    }
}
