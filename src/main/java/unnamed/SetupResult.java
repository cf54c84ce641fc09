package unnamed;

/** The outcome of inspecting an import source, with the free space of the app's storage at that time. */
public final class SetupResult {
    public final SourceLoadState state;
    public final long availableBytes;

    public SetupResult(SourceLoadState state, long availableBytes) {
        this.state = state;
        this.availableBytes = availableBytes;
    }

    @Override
    public String toString() {
        return "SetupResult(state=" + this.state + ", availableBytes=" + this.availableBytes + ")";
    }
}
