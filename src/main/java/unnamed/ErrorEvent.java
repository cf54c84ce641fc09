package unnamed;

/** The event that the work it is sent for ended with error. */
public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
