/*
 * Mutable request record with a timeout in milliseconds, an owner and a cancelled flag.
 */
package unnamed;

public final class TimedRequest extends Formatting {
    public long timeoutMillis;
    public RequestOwner owner;
    public boolean cancelled;
}
