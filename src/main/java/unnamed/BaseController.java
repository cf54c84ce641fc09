/*
 * Abstract type that adds no members of its own, so every subclass inherits all its behavior from
 * BaseComponent.
 */
package unnamed;

public abstract class BaseController extends BaseComponent {}
