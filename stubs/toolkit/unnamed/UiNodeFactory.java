// Stand-in for the UI toolkit's interface of the layout node that composable code creates.
package unnamed;

/**
 * Stand-in for the interface of a layout node as composable code creates it; COMPANION holds the
 * node's factory and setters (UiNodeSetters).
 */
public interface UiNodeFactory {
    UiNodeSetters COMPANION = UiNodeSetters.INSTANCE;
}
