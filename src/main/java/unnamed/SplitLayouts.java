package unnamed;

/** The two-pane layout of wide screens: first and second side by side, each half the width and the full height. */
public final class SplitLayouts {
    private SplitLayouts() {
    }

    public static void SplitPane(ComposableBlock first, ComposableBlock second, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(1530418372);
        Surfaces.layoutNode(composer, RowLayout.policy(Arrangements.start, Alignments.TOP, composer, 0), Sizing.FILL_MAX_SIZE, () -> {
            Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, false),
                    Sizing.fillMaxHeight(ModifierCompanion.INSTANCE.then(new LayoutWeightElement(1.0F, true)), 1.0F),
                    () -> first.invoke(composer, 0));
            Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, false),
                    Sizing.fillMaxHeight(ModifierCompanion.INSTANCE.then(new LayoutWeightElement(1.0F, true)), 1.0F),
                    () -> second.invoke(composer, 0));
        });
        composer.endGroup(false);
    }
}
