package unnamed;

/**
 * The session could not run; message tells why.
 */
public final class SessionFailed extends RuntimeSessionResult {
    public final String message;

    public SessionFailed(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "SessionFailed(message=" + message + ")";
    }
}
