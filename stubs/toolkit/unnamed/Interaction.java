// Stand-in for the UI toolkit's Interaction.
package unnamed;

/** Stand-in for something a user does to a component (a press, hover, focus or drag). */
public interface Interaction {
}
