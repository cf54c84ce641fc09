// Stand-in for the UI toolkit's modifier materializing.
package unnamed;

/**
 * Stand-in for the step that resolves a modifier before it is set on a node. Every element here is
 * a node element already, so the modifier is used as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(ComposeComposer composer, UiModifier modifier) {
        return modifier;
    }
}
