// Stand-in for the UI toolkit's rememberCompositionContext.
package unnamed;

/**
 * Stand-in for rememberCompositionContext: the context for compositions made below this point,
 * such as those of embedded views; it follows the local values here on every pass.
 */
public abstract class CompositionKit {
    public static final CompositionContext rememberParentContext(ComposeComposer composer) {
        Object context = composer.rememberedValue();
        if (context == ComposerConstants.EMPTY) {
            context = composer.buildContext();
            composer.updateRememberedValue(context);
        }
        CompositionContext parent = (CompositionContext) context;
        parent.locals = composer.currentCompositionLocalScope();
        return parent;
    }
}
