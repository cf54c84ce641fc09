package unnamed;

/** Extraction stopped at an entry or a declaration it refuses. */
public final class ExtractFailure implements ExtractResult {
    public final ExtractError reason;

    public ExtractFailure(ExtractError reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ExtractFailure(reason=" + this.reason + ")";
    }
}
