package unnamed;

/** A filter on a list: at most limit entries, or all of them when limit is null. */
public final class ListFilter {
    public final Integer limit;

    public ListFilter(Integer limit) {
        this.limit = limit;
    }
}
