// Stand-in for a pair of a condition and the callback waiting on it.
package unnamed;

/** Stand-in for a waiter: the condition it waits on (first) and the callback told the outcome (second). */
public final class WaitEntry {
    public final WaitCondition first;
    public final WaitCallback second;

    public WaitEntry(WaitCondition first, WaitCallback second) {
        this.first = first;
        this.second = second;
    }
}
