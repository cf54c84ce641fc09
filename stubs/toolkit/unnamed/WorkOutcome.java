// Stand-in for the work library's worker result.
package unnamed;

/** Stand-in for the outcome a worker's work ends with; each kind of outcome is a subclass. */
public abstract class WorkOutcome {
}
