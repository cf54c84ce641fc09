// Stand-in for what the UI toolkit's text context menu gesture node is made for.
package unnamed;

/** Stand-in for the value a text context menu gesture node keeps; the node reads nothing of it. */
public final class IconModel {
}
