// Stand-in for the toolkit's snapshot flow subscription.
package unnamed;

/** Stand-in for a snapshot flow's subscription. */
public final class SnapshotSubscription {
}
