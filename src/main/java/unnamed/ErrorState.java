package unnamed;

/** A guest runtime session whose start failed with error; its resources are released. */
public final class ErrorState extends GuestState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
