// Stand-in for a holder the build merged from library classes.
package unnamed;

/**
 * Stand-in for a merged library holder whose kind picks its part. Only kind 7 is built, as a
 * default of the work configuration (KeyStateTracker's visitor constructor); nothing reads it.
 */
public final class BoundedCache {
    public final int kind;

    public BoundedCache(int kind) {
        this.kind = kind;
    }
}
