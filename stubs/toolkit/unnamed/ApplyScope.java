// Stand-in for the UI toolkit's scope a state is applied to.
package unnamed;

/** Stand-in for the scope a StateApplier applies its state to. */
public interface ApplyScope {
}
