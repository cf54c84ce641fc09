// Stand-in for one update queued on a KeyedUpdateLoop's channel.
package unnamed;

/** One queued update; callers only pass it to the loop's handler. */
public abstract class UpdateLoopEvent {
}
