package unnamed;

/**
 * The supertype of DefaultIntValue, a value with a default. The tree calls none of its members, so
 * it declares none.
 */
public abstract class ValueSpec {
}
