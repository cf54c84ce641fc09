package unnamed;

/**
 * The guest process exited; 192 stands for a guest crash (Wine's unhandled page fault or
 * exception in the session log).
 */
public final class ProcessExited extends RuntimeSessionResult {
    public final int exitCode;

    public ProcessExited(int exitCode) {
        this.exitCode = exitCode;
    }

    @Override
    public final String toString() {
        return "ProcessExited(exitCode=" + exitCode + ")";
    }
}
