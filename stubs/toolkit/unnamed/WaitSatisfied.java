// Stand-in for the outcome of a met condition.
package unnamed;

/** Stand-in for a met condition, with the value the condition reported. */
public final class WaitSatisfied implements WaitResult {
    public final Object value;

    public WaitSatisfied(Object value) {
        this.value = value;
    }
}
