package unnamed;

/**
 * A setting that is on or off; SuspendLambdaImpl variant 10 tells its Notifier only while it is
 * on.
 */
public final class Toggle {
    public volatile boolean enabled;
}
