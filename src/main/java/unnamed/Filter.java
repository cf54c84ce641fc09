package unnamed;

/** A test on one value; where a filter may be null, null accepts everything. */
public interface Filter {
    boolean test(Object value);
}
