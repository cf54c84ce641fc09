// Stand-in for the owner a timed request belongs to.
package unnamed;

/** Stand-in for the owner recorded on a timed request. */
public interface RequestOwner {
}
