package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Remembered initializers, selected by kind: 16 gives the onboarding pager's page count, one page
 * per setup step; 22 makes a scroll state at the top.
 */
public final class PageCountLambda implements Function0 {
    public final int kind;

    public PageCountLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 16) {
            return SetupStep.ENTRIES.size();
        }
        return new ScrollState(0);
    }
}
