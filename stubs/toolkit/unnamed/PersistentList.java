// Stand-in for the immutable list the toolkit's state list keeps in its records.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a persistent list: never changed in place, every update returns a new list (or
 * this one when nothing changed).
 */
public final class PersistentList {
    public static final PersistentList EMPTY = new PersistentList(new Object[0]);

    private final Object[] elements;

    private PersistentList(Object[] elements) {
        this.elements = elements;
    }

    private List<Object> view() {
        return Arrays.asList(elements);
    }

    public final int size() {
        return elements.length;
    }

    public final Object get(int index) {
        return view().get(index);
    }

    public final int indexOf(Object element) {
        return view().indexOf(element);
    }

    public final int lastIndexOf(Object element) {
        return view().lastIndexOf(element);
    }

    public final boolean contains(Object element) {
        return view().contains(element);
    }

    public final boolean containsAll(Collection elements) {
        return view().containsAll(elements);
    }

    public final boolean isEmpty() {
        return elements.length == 0;
    }

    public final PersistentList adding(Object element) {
        PersistentListBuilder builder = builder();
        builder.add(element);
        return builder.build();
    }

    public final PersistentList adding(int index, Object element) {
        PersistentListBuilder builder = builder();
        builder.add(index, element);
        return builder.build();
    }

    public final PersistentList addingAll(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public final PersistentList removingAt(int index) {
        PersistentListBuilder builder = builder();
        builder.remove(index);
        return builder.build();
    }

    /** This list without the elements for which predicate is true. */
    public final PersistentList removingAll(Function1 predicate) {
        PersistentListBuilder builder = builder();
        builder.removeIf(element -> (Boolean) predicate.invoke(element));
        return builder.build();
    }

    public final PersistentList replacing(int index, Object element) {
        PersistentListBuilder builder = builder();
        builder.set(index, element);
        return builder.build();
    }

    public final PersistentListBuilder builder() {
        return new PersistentListBuilder(this);
    }

    /**
     * Equal only to another PersistentList with the same elements in order, unlike the library's
     * persistent lists, which are Lists and so equal any List holding those elements.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof PersistentList && Arrays.equals(elements, ((PersistentList) other).elements);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(elements);
    }

    @Override
    public final String toString() {
        return view().toString();
    }

    static PersistentList of(ArrayList<Object> elements) {
        return elements.isEmpty() ? EMPTY : new PersistentList(elements.toArray());
    }

    final Object[] toArray() {
        return elements.clone();
    }
}
