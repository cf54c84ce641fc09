package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The filter the setup applies to the manifest's components (kind 15, the one kind there is): a
 * component on the stable release channel.
 */
public final class PredicateLambda implements Function1 {
    public final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object component) {
        return ((RuntimeComponent) component).releaseChannel == ReleaseChannel.Stable;
    }
}
