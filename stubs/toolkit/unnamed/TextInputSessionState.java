// Stand-in for a library type the first commit names y9; its body is not known.
package unnamed;

/**
 * Stand-in for a value CatalogCoverCoroutine case 0 captures and hands to its session body
 * (possibly the text input session's state). Nothing in the app creates one; its members are not known.
 */
public interface TextInputSessionState {
}
