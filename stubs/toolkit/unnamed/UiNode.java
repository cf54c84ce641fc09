// Stand-in for the UI toolkit's layout node interface.
package unnamed;

/**
 * Stand-in for the layout node interface, of which composable code reads only the companion that
 * holds the node constructor and setters (here in UiNodeSetters).
 */
public interface UiNode {
    UiNodeCompanion COMPANION = UiNodeCompanion.INSTANCE;
}
