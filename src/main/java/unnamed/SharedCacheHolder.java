/*
 * Holds one ValidationLock, built with 10, in a static field for shared use.
 */
package unnamed;

public final class SharedCacheHolder {
    public static final ValidationLock cache = new ValidationLock(10);
}
