// Stand-in for a library type the first commit names db; its body is not known.
package unnamed;

/**
 * Stand-in for the receiver of the session body that CatalogCoverCoroutine case 0 runs (possibly a
 * text input session's scope). Nothing in the app creates one; its members are not known.
 */
public interface TextInputSessionScope {
}
