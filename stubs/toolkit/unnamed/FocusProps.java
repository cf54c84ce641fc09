// Stand-in for the UI toolkit's modifier that sets the focus properties of an embedded view's node.
package unnamed;

/**
 * Stand-in for the modifier that sets the focus properties of an embedded view's node; focus here
 * moves only between focus targets, so its node does nothing.
 */
public final class FocusProps extends ModifierNodeElement2 {
    public static final FocusProps INSTANCE = new FocusProps();

    private FocusProps() {
    }

    @Override
    public ModifierNode create() {
        return new ModifierNode() {
        };
    }

    @Override
    public void update(ModifierNode node) {
    }
}
