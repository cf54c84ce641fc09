package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A merged class of small lambdas over one captured value; kind picks the body. Kind 10, the one
 * the download card builds, gives the progress of its download record, read each time the
 * progress bar draws.
 */
public final class SelectorLambda implements Function0 {
    public final int kind;
    public final Object captured;

    public SelectorLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        return ((RuntimeRecord) this.captured).progress();
    }
}
