// Stand-in for a UI toolkit composable that renders one item.
package unnamed;

/** Stand-in for an object whose composable Render draws item. */
public interface ItemRenderer {
    void Render(RenderItem item, ComposeComposer composer, int changed);
}
