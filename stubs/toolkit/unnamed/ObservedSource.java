// Stand-in for the lifecycle start/stop effect's scope.
package unnamed;

/**
 * Stand-in for the lifecycle start/stop effect's scope: what the effect's start block receives
 * each time the observed lifecycle reaches the started state.
 */
public final class ObservedSource {
}
