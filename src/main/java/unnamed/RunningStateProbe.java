/*
 * Answers z() by reading flag r from the e field of owner, which must be an st1.
 */
package unnamed;

public final class RunningStateProbe implements y42 {
    public final k02 owner;

    public RunningStateProbe(k02 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean z() {
        return ((st1) this.owner).e.r;
    }
}
