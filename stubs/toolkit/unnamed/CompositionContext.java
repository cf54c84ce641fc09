// Stand-in for the UI toolkit's composition context.
package unnamed;

/**
 * Stand-in for the context a composition is made in: the recomposer that runs it and the
 * composition local values it starts from.
 */
public class CompositionContext {
    public final Recomposer recomposer;
    public CompositionLocalMap locals;

    public CompositionContext(Recomposer recomposer, CompositionLocalMap locals) {
        this.recomposer = recomposer != null ? recomposer : (Recomposer) this;
        this.locals = locals;
    }
}
