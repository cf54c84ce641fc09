/*
 * Draws one row's card body as a padded column. A full-width row puts the bold title at the start
 * and the value opposite it. Below that comes the content block, shown only while the row is
 * selected. invoke skips all of this when the composer allows it, so the captured fields are read
 * only when the body actually runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The card content of ControlsUiKt.renderLabelRow: the row's title and its current value on one line, then, while the row
 * is selected, its content.
 */
public final class LabelRowContent implements Function3 {
    public final boolean selected;
    public final Function2 content;
    public final String title;
    public final String value;

    public LabelRowContent(boolean selected, Function2 content, String title, String value) {
        this.selected = selected;
        this.content = content;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // The second argument is false only when bit 16 is set and bit 1 is clear: flags 16 give
        // 16, so false, while flags 17 give 17, so true. When shouldExecute returns false, the
        // group is skipped.
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0),
                LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 12.0F), () -> {
                    Surfaces.layoutNode(composer, RowLayout.policy(Arrangements.spaceBetween, Alignments.CENTER_VERTICALLY, composer, 0),
                            Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> {
                                TextKit.text(title, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                        0x3FFFE & ~64);
                                TextKit.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0,
                                        0x3FFFE & ~16384);
                            });
                    // The group key follows selected, so toggling selection swaps the group
                    // instead of reusing the content's slots.
                    composer.startReplaceGroup(selected ? 1 : 0);
                    if (selected) {
                        content.invoke(composer, 0);
                    }
                    composer.endGroup(false);
                });
        return Unit.INSTANCE;
    }
}
