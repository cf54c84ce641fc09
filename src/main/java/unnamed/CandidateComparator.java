package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * Orders a game folder's candidate executables. kind 3 orders by the key base selects, highest
 * first; kind 5 orders as the comparator base does, then shallower first; kind 4 orders as base
 * does, then by name ignoring case.
 */
public final class CandidateComparator implements Comparator<Object> {
    public final int kind;
    public final Object base;

    public CandidateComparator(int kind, Object base) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object first, Object second) {
        if (this.kind == 3) {
            Function1 selector = (Function1) this.base;
            return ((Comparable<Object>) selector.invoke(second)).compareTo(selector.invoke(first));
        }
        int previous = ((Comparator<Object>) this.base).compare(first, second);
        if (previous != 0) return previous;
        CandidateFile a = (CandidateFile) first;
        CandidateFile b = (CandidateFile) second;
        return this.kind == 5 ? Integer.compare(a.depth, b.depth) : String.CASE_INSENSITIVE_ORDER.compare(a.name, b.name);
    }
}
