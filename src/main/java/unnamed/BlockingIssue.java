package unnamed;

/** Why the library cannot run games yet (carried by BlockedState). */
public enum BlockingIssue {
    /** No storage holds an active runtime profile. */
    RuntimeMissing
}
