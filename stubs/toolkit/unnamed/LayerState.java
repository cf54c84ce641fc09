// Stand-in for the UI toolkit's graphics layer (GraphicsLayer), the recorded drawing a modifier draws into.
package unnamed;

/**
 * Stand-in for a graphics layer that content is recorded into before it is drawn. This stand-in
 * records nothing: content drawn through it goes to the canvas directly.
 */
public final class LayerState {
}
