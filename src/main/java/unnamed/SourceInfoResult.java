/*
 * Holds one loaded SourceInfo as a SourceLoadState and passes equality, hashing and its text form
 * through to that source.
 */
package unnamed;

public final class SourceInfoResult implements SourceLoadState {
    public final SourceInfo source;

    public SourceInfoResult(SourceInfo source) {
        this.source = source;
    }

    /**
     * Equal only to another SourceInfoResult with an equal source; a null source makes equals and
     * hashCode throw NullPointerException.
     */
    @Override
	public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceInfoResult) {
                SourceInfoResult that = (SourceInfoResult) other;

                return this.source.equals(that.source);
            }
            return false;
        }
        return true;
    }

    @Override
	public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
	public final String toString() {
        return "Ready(source=" + this.source + ")";
    }
}
