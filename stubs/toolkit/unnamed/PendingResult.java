// Stand-in for a result waiting to be handed to its callback.
package unnamed;

/** Stand-in for a result on its way to a ResultPoster's receiver. */
public final class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}
