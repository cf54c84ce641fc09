// Stand-in for the coroutine library's box around the incomplete state of a job.
package unnamed;

/** Stand-in for the box a job keeps its incomplete state in while it completes. */
public final class StateBox {
    public final Object value;

    public StateBox(Object value) {
        this.value = value;
    }
}
