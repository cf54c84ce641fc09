// Stand-in for the UI toolkit's applier of a state to a scope.
package unnamed;

/** Stand-in for a policy that may apply a boolean state to an ApplyScope. */
public interface StateApplier {
    void applyState(ApplyScope scope, boolean state);

    boolean isSupported(ApplyScope scope);
}
