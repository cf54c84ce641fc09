// Stand-in for the UI toolkit's link interaction listener.
package unnamed;

/** Stand-in for what a clickable link annotation hands its clicks to. */
public interface LinkInteractionHandler {
}
