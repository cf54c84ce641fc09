package unnamed;

/**
 * How a game's runtime session ended: its guest process exited with a code (ProcessExited), or the
 * session could not run (SessionFailed).
 */
public abstract class RuntimeSessionResult {
    RuntimeSessionResult() {
    }
}
