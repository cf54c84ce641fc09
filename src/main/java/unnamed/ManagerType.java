/*
 * Seven manager kinds. ordinal() follows declaration order, with WINDOW_MANAGER at 0.
 */
package unnamed;

public enum ManagerType {
    WINDOW_MANAGER,
    PIXMAP_MANAGER,
    DRAWABLE_MANAGER,
    GRAPHIC_CONTEXT_MANAGER,
    INPUT_DEVICE,
    CURSOR_MANAGER,
    SHMSEGMENT_MANAGER;

    ManagerType() {
    }
}
