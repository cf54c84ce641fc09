/*
 * Install result carrying the ExtractError that caused the failure. equals compares reasons by
 * reference, while hashCode and toString use the reason itself.
 */
package unnamed;

public final class UnsafeArchive implements InstallResult {

    public final ExtractError reason;

    public UnsafeArchive(ExtractError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnsafeArchive)) {
            return false;
        }
        UnsafeArchive that = (UnsafeArchive) o;
        // Because == is used, two distinct reason objects never compare equal, even if their
        // contents match.
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        // A null reason makes this throw NullPointerException.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsafeArchive(reason=" + reason + ")";
    }
}
