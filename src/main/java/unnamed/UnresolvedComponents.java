package unnamed;

import java.util.List;

/**
 * Component ids that could not be resolved: errors names each id the manifest lacks and each
 * requirement cycle met. Equality and hash depend only on the errors.
 */
public final class UnresolvedComponents implements ResolveResult {
    public final List<String> errors;

    public UnresolvedComponents(List<String> errors) {
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnresolvedComponents) && this.errors.equals(((UnresolvedComponents) obj).errors);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "Unresolved(errors=" + this.errors + ")";
    }
}
