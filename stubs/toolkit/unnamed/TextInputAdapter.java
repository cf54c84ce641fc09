// Stand-in for the UI toolkit's legacy platform text input service adapter.
package unnamed;

/**
 * Stand-in for the adapter through which a legacy text field reaches the platform's text input:
 * it knows the one input modifier node attached to it, which registers itself on attach.
 */
public final class TextInputAdapter {
    public ModifierNode textInputModifierNode;

    /** Forgets node if it is the registered one. */
    public final void unregisterNode(ModifierNode node) {
        if (textInputModifierNode == node) {
            textInputModifierNode = null;
        }
    }
}
