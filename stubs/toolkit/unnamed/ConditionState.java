// Stand-in for the UI toolkit's holder of a value that is only handed on while it is active.
package unnamed;

/**
 * Stand-in for a state that ConditionalAction reads once per run: while active, its value goes to
 * the target; otherwise the fallback runs.
 */
public final class ConditionState {
    public boolean active;
    public Object value;
}
