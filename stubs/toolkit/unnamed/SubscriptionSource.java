// Stand-in for a source of values a subscription attaches to.
package unnamed;

/** Stand-in for a source that starts delivering to a subscription once subscribed. */
public interface SubscriptionSource {
    void subscribe(SourceSubscription subscription);
}
