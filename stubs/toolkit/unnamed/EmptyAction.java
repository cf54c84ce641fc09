// Stand-in for a drawing lambda of the UI toolkit that adds nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a drawing that draws only the content it decorates; kind is its call site (11 for a border with nothing to draw). */
public final class EmptyAction implements Function1 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
