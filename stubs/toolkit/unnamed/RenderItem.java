// Stand-in for the item an ItemRenderer draws.
package unnamed;

/** Stand-in for an item handed to ItemRenderer.Render; it carries nothing the caller reads. */
public interface RenderItem {
}
