// Stand-in for the UI toolkit's modifier that makes an embedded view's node a focus group.
package unnamed;

/**
 * Stand-in for the modifier that makes an embedded view's node a focus group; focus here moves
 * only between focus targets, so its node does nothing.
 */
public final class FocusGroupNode extends ModifierNodeElement2 {
    public static final FocusGroupNode INSTANCE = new FocusGroupNode();

    private FocusGroupNode() {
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
