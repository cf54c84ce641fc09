// Stand-in for the UI toolkit's box functions.
package unnamed;

/** Stand-in for the box measure policy factory and the box with no content. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy policy(DurationCombiner alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content: it takes its modifier's size. */
    public static void box(UiModifier modifier, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy(Alignments.TOP_START, false));
        Updater.set(UiNodeSetters.SET_LOCALS, composer, composer.currentCompositionLocalScope());
        Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
