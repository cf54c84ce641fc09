// Stand-in for a holder the build merged: the UI toolkit's empty modifier.
package unnamed;

/** Stand-in for a merged holder: EMPTY is the empty modifier, ModifierCompanion.INSTANCE. */
public final class ModifierFactory {
    public static final UiModifier EMPTY = ModifierCompanion.INSTANCE;

    private ModifierFactory() {
    }
}
