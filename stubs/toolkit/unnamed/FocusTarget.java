// Stand-in for the UI toolkit's focus target modifier element.
package unnamed;

/** Stand-in for the modifier that makes a node able to take focus. */
public final class FocusTarget extends ModifierNodeElement2 {
    public static final FocusTarget INSTANCE = new FocusTarget();

    private FocusTarget() {
    }

    @Override
    public ModifierNode create() {
        return new FocusTargetNode();
    }

    @Override
    public void update(ModifierNode node) {
    }
}
