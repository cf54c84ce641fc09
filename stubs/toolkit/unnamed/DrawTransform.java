// Stand-in for a UI toolkit transform whose controls are composed with an action.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a transform that composes its own controls; onClick is what they trigger. */
public interface DrawTransform {
    void Controls(Function0 onClick, ComposeComposer composer, int changed);
}
