// Stand-in for the holder of the state that waiters' conditions are checked against.
package unnamed;

/** Stand-in for the current state that each waiter's condition is checked against. */
public final class WaitContext {
    public volatile Object state;
}
