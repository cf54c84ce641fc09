package unnamed;

/**
 * The supertype of the stateless DefaultInstance. The tree calls none of its members, so it
 * declares none.
 */
public abstract class MarkerBase {
}
