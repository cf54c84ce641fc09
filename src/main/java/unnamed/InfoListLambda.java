/*
 * Serves two jobs, chosen by the restart flag the constructor sets: the body lays the rows out in
 * a padded column, and the restart calls renderInfoList again with forced changed flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding info list, by constructor: (rows, 0, 0) is its body, one row per labelled value
 * with the label at the start and the value at the end; (changed, rows) restarts renderInfoList.
 */
public final class InfoListLambda implements Function2 {
    public final List rows;
    public final int changed;
    public final boolean restart;

    /**
     * The kind and the byte only tell this constructor apart from the restart one; neither is
     * kept, and changed stays 0 because the body never reads it.
     */
    public InfoListLambda(List rows, int kind, byte unused) {
        this.rows = rows;
        this.changed = 0;
        this.restart = false;
    }

    public InfoListLambda(int changed, List rows) {
        this.rows = rows;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (restart) {
            OnboardingScreens.renderInfoList(rows, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        // Colors and typography are read from composition locals once, before the layout, and
        // every row uses them.
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(10.0F, true, new CommonLambda(1)), Alignments.START,
                composer, 6), LayoutModifiers.padding(Sizing.fillMaxWidth(base, 1.0F), 16.0F), () -> {
            for (int index = 0; index < rows.size(); index++) {
                LabeledValue row = (LabeledValue) rows.get(index);
                // The row index is the group's data key, so each row keeps its own slots; the
                // endGroup below must close it on every pass.
                composer.startGroup(-1318469218, 0, index, null);
                Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(12.0F, true, new CommonLambda(1)),
                        Alignments.CENTER_VERTICALLY, composer, 54), Sizing.fillMaxWidth(base, 1.0F), () -> {
                    // Weight 1 lets the label take the width left over, which pushes the value to
                    // the row's end.
                    TextKit.text(row.label, new LayoutWeightElement(1.0F, true), colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, typography.bodyMedium, composer, 0, 0, 30800);
                    TextKit.text(row.value, null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0,
                            typography.bodyMedium, composer, 0, 0, 30740);
                });
                composer.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
