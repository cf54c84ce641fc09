/*
 * Function3 that casts its second argument to ComposeComposer and passes the stored state, request
 * and active flag, with that composer and the fixed value 196608, to py2.a.a. It then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RenderAction implements Function3 {
    public final boolean isActive;
    public final hv1 state;
    public final jy2 request;

    public RenderAction(hv1 state, jy2 request, boolean active) {
        this.state = state;
        this.request = request;
        this.isActive = active;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        dz2 receiver = (dz2) scope;
        ComposeComposer currentComposer = (ComposeComposer) composer;
        ((Number) changed).intValue();
        py2.a.a(this.state, null, this.request, this.isActive, 0L, currentComposer, 196608);
        return Unit.INSTANCE;
    }
}
