/*
 * Abstract base type extending BaseComponent that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSessionBase extends BaseComponent {
}
