// Stand-in for the toolkit's value filters.
package unnamed;

/** Stand-in for a test on one value. */
public interface ValueFilter {
    boolean accepts(Object value);
}
