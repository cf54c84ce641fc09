// Stand-in for the callback a range flow reports to.
package unnamed;

/** Stand-in for the receiver of what a RangeFlow produces between its bounds. */
public interface RangeCallback {
}
