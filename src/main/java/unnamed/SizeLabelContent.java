/*
 * Composes a centred column with 16 dp horizontal and 8 dp vertical padding that holds a bold
 * white heading, then an optional dimmed description and an optional dimmed title. Only title and
 * label are read when it runs.
 */
package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The touch editor's label surface: the selected control's label, or with none selected the
 * editor's title and how to use it; the profile's title under either when there is one. showGrid is
 * not read here.
 */
public final class SizeLabelContent implements Function2 {
    public final String title;
    public final String label;
    public final boolean showGrid;

    public SizeLabelContent(String title, String label, boolean showGrid) {
        this.title = title;
        this.label = label;
        this.showGrid = showGrid;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // Skips the body and jumps to the group end unless shouldExecute accepts it, given bit 0
        // of changedArg and whether its low two bits differ from 2.
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.CENTER_HORIZONTALLY, composer, 0),
                LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 8.0F), () -> {
                    // A null label means no control is selected, so the editor title resource
                    // becomes the heading.
                    String heading = label != null ? label : MatrixUtils.stringResource(R.string.controls_touch_editor_title, composer);
                    TextKit.text(heading, null, ColorValue.WHITE, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            0x3FFFE & ~(4 | 64));
                    // Group key is 1 when the description is drawn and 0 when it is not, so each
                    // branch gets its own replace group; endGroup must follow on both paths.
                    composer.startReplaceGroup(label == null ? 1 : 0);
                    if (label == null) {
                        TextKit.text(MatrixUtils.stringResource(R.string.controls_touch_editor_description, composer), null,
                                ColorValue.withAlpha(0.8F, ColorValue.WHITE), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                0x3FFFE & ~4);
                    }
                    composer.endGroup(false);
                    // The title uses the same pairing: key 1 with the text, 0 without. Its 0.8
                    // alpha dims it to match the description.
                    composer.startReplaceGroup(title != null ? 1 : 0);
                    if (title != null) {
                        TextKit.text(title, null, ColorValue.withAlpha(0.8F, ColorValue.WHITE), 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                                composer, 0, 0, 0x3FFFE & ~(4 | 16384));
                    }
                    composer.endGroup(false);
                });
        return Unit.INSTANCE;
    }
}
