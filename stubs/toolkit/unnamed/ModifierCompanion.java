// Stand-in for the UI toolkit's empty modifier, the start of every modifier chain.
package unnamed;

import java.util.List;

/** Stand-in for the empty modifier: a chain with no elements. */
public final class ModifierCompanion implements UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Default = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public void collectElements(List<UiModifier> elements) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
