package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small initializers and fallbacks, selected by kind: 7 and 8 make the empty saveable states of the
 * catalog card's open link and gallery index; 10 is a back handler's fallback, which does nothing.
 */
public final class SimpleLambda implements Function0 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 10) {
            return Unit.INSTANCE;
        }
        return StateFactory.mutableStateOf(null);
    }
}
