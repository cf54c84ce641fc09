package unnamed;

/**
 * Moving the prepared component into place failed with cause; rolledBack tells whether a version
 * is still installed at the component path.
 */
public final class ActivationFailed implements ActivationResult {
    public final Throwable cause;
    public final boolean rolledBack;

    public ActivationFailed(Throwable cause, boolean rolledBack) {
        this.cause = cause;
        this.rolledBack = rolledBack;
    }

    @Override
    public String toString() {
        return "ActivationFailed(cause=" + this.cause + ", rolledBack=" + this.rolledBack + ")";
    }
}
