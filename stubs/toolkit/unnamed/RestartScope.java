// Stand-in for the UI toolkit's recompose scope, the handle a restart group hands back.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a recompose scope. The caller keeps in block how to run its function again; this
 * stand-in recomposes from the root, so invalidate asks for a new pass of the whole composition.
 */
public final class RestartScope {
    /** Runs the scope's function again, given the composer and the changed flags. */
    public Function2 block;
    public final Composition composition;

    public RestartScope(Composition composition) {
        this.composition = composition;
    }

    public final void invalidate() {
        composition.invalidate();
    }
}
