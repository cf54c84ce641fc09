// Stand-in for a library type the first commit names dl1; its body is not known.
package unnamed;

/**
 * Stand-in for a value CatalogCoverCoroutine case 0 captures and hands to its session body
 * (possibly what owns the text input session). Nothing in the app creates one; its members are not known.
 */
public interface TextInputSessionOwner {
}
