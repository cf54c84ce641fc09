package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constant block kept in OnboardingScreens.secondaryContent6 (kind 6). Nothing uses it and its
 * body is not known, so it composes nothing.
 */
public final class SecondaryContentLambda implements Function2 {
    public final int kind;

    public SecondaryContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
