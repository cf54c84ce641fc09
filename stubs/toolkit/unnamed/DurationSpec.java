// Stand-in for the UI toolkit's duration-based animation spec.
package unnamed;

/** Stand-in for an animation spec that runs for a fixed time. */
public interface DurationSpec {
}
