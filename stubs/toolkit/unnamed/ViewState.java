// Stand-in for the coroutine library's state of a job that has not completed.
package unnamed;

/** Stand-in for the state of a job that has not completed: whether it is active, and its list of handlers. */
public interface ViewState {
    boolean isActive();

    /** The list of the job's completion handlers; null while it has none. */
    Anchor getAnchor();
}
