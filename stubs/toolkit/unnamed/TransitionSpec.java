// Stand-in for the animation toolkit's finite animation spec.
package unnamed;

/** Stand-in for the spec a transition's child animation runs with. */
public interface TransitionSpec {
}
