/*
 * Scope type that adds access to a FrameState on top of BaseScope.
 */
package unnamed;

public interface MonitorScope extends BaseScope {
    FrameState getFrameState();
}
