/*
 * HostServices result that reports a non-empty set of missing services together with a fixed
 * reason text; equality and hashing depend only on the set, since the reason never varies.
 */
package unnamed;

import java.util.Set;

public final class UnavailableHostServices implements HostServices {

    public final Set missing;

    public UnavailableHostServices(Set missing) {
        this.missing = missing;
        // An empty set is rejected through Logger2.illegalArgument, and construction ends with a
        // throw.
        if (missing.isEmpty()) {
            Logger2.illegalArgument("Missing host services are required");
            throw null;
        }
        if (StringChecks.isBlank("X11, shared-memory and audio host bridges are not integrated")) {
            Logger2.illegalArgument("Missing host service reason is required");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnavailableHostServices) {
                UnavailableHostServices other = (UnavailableHostServices) obj;
                if (this.missing.equals(other.missing)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.missing.hashCode() * 31) + -276930012;
    }

    @Override
    public final String toString() {
        return "Unavailable(missing=" + this.missing + ", reason=" + "X11, shared-memory and audio host bridges are not integrated" + ')';
    }
}
