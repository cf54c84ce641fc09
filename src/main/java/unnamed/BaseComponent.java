package unnamed;

/**
 * The shared supertype of AbstractSessionBase and BaseController. The tree calls none of its
 * members, so it declares none.
 */
public abstract class BaseComponent {
}
