/*
 * Singleton marker subclass, reached through its static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance extends MarkerBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
