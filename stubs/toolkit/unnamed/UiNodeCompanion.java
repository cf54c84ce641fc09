// Stand-in for the companion object of the UI toolkit's layout node.
package unnamed;

/**
 * Stand-in for the layout node's companion, which composable code touches before it takes the node
 * constructor and setters (here in UiNodeSetters).
 */
public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
