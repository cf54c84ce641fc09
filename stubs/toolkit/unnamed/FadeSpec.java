// Stand-in for the UI toolkit's finite animation spec.
package unnamed;

/** Stand-in for an animation spec that comes to an end, such as the one a fade runs with. */
public interface FadeSpec {
}
