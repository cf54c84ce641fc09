// Stand-in for the task that hands a result to its callback.
package unnamed;

/** Stand-in for the task, run on the poster's thread, that gives the pending result to the receiver. */
public final class ResultDelivery implements Runnable {
    public final PendingResult pending;
    public final ResultPoster poster;

    public ResultDelivery(PendingResult pending, ResultPoster poster) {
        this.pending = pending;
        this.poster = poster;
    }

    @Override
    public final void run() {
        this.poster.receiver.accept(this.pending);
    }
}
