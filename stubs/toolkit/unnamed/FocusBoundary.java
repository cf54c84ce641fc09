// Stand-in for the UI toolkit's modifier that keeps focus moves inside an embedded view's subtree.
package unnamed;

/**
 * Stand-in for the modifier that keeps focus moves inside an embedded view's subtree; focus here
 * moves only between focus targets, so its node does nothing.
 */
public final class FocusBoundary extends ModifierNodeElement2 {
    public static final FocusBoundary INSTANCE = new FocusBoundary();

    private FocusBoundary() {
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
