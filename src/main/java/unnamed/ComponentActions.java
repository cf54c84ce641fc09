/*
 * Draws one component's download row as a padded column: the component id in bold, the status
 * enum's name, then a row of four labelled buttons. Each button runs the matching callback passed
 * in, and the labels come from string resources. The body runs inside a restart group, so the
 * runtime can skip it when nothing changed or run it again on its own.
 */
package unnamed;

import com.normebex.emucorep.R;

import kotlin.jvm.functions.Function0;

/**
 * A runtime component's download row with its own actions: the component and its download status, then pause, resume,
 * cancel and remove. ComposeCallAdapter variant 3 restarts it.
 */
public final class ComponentActions {
    private ComponentActions() {
    }

    public static void render(RuntimeComponent component, DownloadStatus status, Function0 onPause, Function0 onResume,
            Function0 onCancel, Function0 onRemove, ComposeComposer composer, int changed) {
        // The key opens this call's restart group; it must be closed by endRestartGroup on every
        // path, including the skip path below.
        composer.startRestartGroup(-1210593471);
        // When the lowest changed bit is clear and the composer allows skipping, the body is not
        // run and the previous output stays.
        if (composer.shouldExecute(changed & 1, true)) {
            // The column stacks its children from the top, aligned to the start edge, with 16 dp
            // and 8 dp of symmetric padding.
            Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0),
                    LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 8.0F), () -> {
                        TextKit.text(component.componentId, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0,
                                0x3FFFE & ~(64 | 16384));
                        TextKit.text(status.name(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x3FFFE & ~16384);
                        // The buttons sit side by side from the start edge, centred vertically, in
                        // the order pause, resume, cancel, remove.
                        Surfaces.layoutNode(composer, RowLayout.policy(Arrangements.start, Alignments.CENTER_VERTICALLY, composer, 0),
                                ModifierCompanion.INSTANCE, () -> {
                                    Buttons.labeledButton(MatrixUtils.stringResource(R.string.runtime_download_pause, composer), onPause, composer, 0);
                                    Buttons.labeledButton(MatrixUtils.stringResource(R.string.runtime_download_resume, composer), onResume, composer, 0);
                                    Buttons.labeledButton(MatrixUtils.stringResource(R.string.runtime_download_cancel, composer), onCancel, composer, 0);
                                    Buttons.labeledButton(MatrixUtils.stringResource(R.string.runtime_download_remove, composer), onRemove, composer, 0);
                                });
                    });
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no restart block is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored block keeps every argument and the changed flags, so a restart redraws
            // the same row.
            scope.block = new ComposeCallAdapter(component, status, onPause, onResume, onCancel, onRemove, changed, 3);
        }
    }
}
