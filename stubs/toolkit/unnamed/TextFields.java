// Stand-in for the UI toolkit's outlined text field.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the outlined text field: a box of shape, at least 56 dp high, bordered and filled in
 * its colours (the unfocused ones: focus is not followed), holding a row of the leading icon, the
 * editable value (with the placeholder over it while the value is empty) and the trailing icon.
 * Icons and the placeholder take no parameters but the composer and the changed flags. The label,
 * prefix, suffix and supporting text are not shown.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, UiModifier modifier, boolean readOnly, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean singleLine, int maxLines, int minLines, Shape shape, FieldColors colors,
            ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(1290852151);
        UiModifier field = Surfaces.decorate(Sizing.heightIn(modifier, 56.0F, 0.0F, 2), shape, colors.unfocusedContainer(),
                new BorderStroke(1.0F, new BrushValue(colors.unfocusedIndicator())));
        Surfaces.layoutNode(composer, RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, null), Alignments.CENTER_VERTICALLY,
                composer, 0), LayoutModifiers.paddingSymmetric(field, 12.0F, 8.0F), () -> {
                    slot(composer, leadingIcon, colors.unfocusedLeadingIcon());
                    Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.CENTER_START, false), WeightModifier.weight(1.0F), () -> {
                        if (value.isEmpty()) {
                            slot(composer, placeholder, colors.unfocusedPlaceholder());
                        }
                        BasicTextFields.basicTextField(value, readOnly ? ignored -> Unit.INSTANCE : onValueChange,
                                Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                                new TextStyle(colors.unfocusedText(), TextUnit.sp(16.0F), null, TextUnit.UNSPECIFIED, null), singleLine, composer);
                    });
                    slot(composer, trailingIcon, colors.unfocusedTrailingIcon());
                });
        composer.endGroup(false);
    }

    /** content, when given, in a box, taking color as its content colour. */
    private static void slot(ComposeComposer composer, Function2 content, long color) {
        if (content == null) {
            composer.startReplaceGroup(-1002387012);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-1002387011);
        Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.CENTER, false), ModifierCompanion.INSTANCE, () -> {
            composer.startProviders(new PoolEntry[]{ContentColorLocal.LOCAL_CONTENT_COLOR.provides(color)});
            content.invoke(composer, 0);
            composer.endProviders();
        });
        composer.endGroup(false);
    }
}
