// Stand-in for the UI toolkit's recompose scope kept in a slot.
package unnamed;

/** Stand-in for a slot holding a recompose scope, released when its group is removed. */
public interface ScopeEntry {
    void release();
}
