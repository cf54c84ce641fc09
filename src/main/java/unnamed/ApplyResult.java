package unnamed;

import java.util.Set;

/**
 * The outcome of applying a graphics stack to a prefix: the stack, whether any file changed, and
 * the names of the DLLs it overrides.
 */
public final class ApplyResult {
    public final ResolvedGraphicsStack stack;
    public final boolean changed;
    public final Set<String> overriddenDlls;

    public ApplyResult(ResolvedGraphicsStack stack, boolean changed, Set<String> overriddenDlls) {
        this.stack = stack;
        this.changed = changed;
        this.overriddenDlls = overriddenDlls;
    }
}
