// Stand-in for the UI toolkit's two-way converter between a value and an animation vector.
package unnamed;

/** Stand-in for the converter of an animated value to and from its vector form. */
public interface ValueConverter {
}
