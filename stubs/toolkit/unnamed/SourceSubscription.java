// Stand-in for a subscription to a source of values.
package unnamed;

/** Stand-in for a subscription: the source it is attached to, and whether it was cancelled first. */
public final class SourceSubscription {
    public volatile boolean cancelled;
    public SubscriptionSource source;
}
