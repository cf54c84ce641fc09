/*
 * Mutable holder for a ModelState plus a dirty flag.
 */
package unnamed;

public final class StateHolder extends Formatting {
    public ModelState model;
    public boolean dirty;
}
