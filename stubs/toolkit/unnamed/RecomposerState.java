// Stand-in for the toolkit recomposer's states.
package unnamed;

/** Stand-in for the recomposer's life cycle states. */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
