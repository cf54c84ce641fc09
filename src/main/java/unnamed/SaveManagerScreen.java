/*
 * Renders the save manager by collecting the library state from HomeViewModel and the save state
 * from ShareRecord, so a change to either recomposes the screen. Game taps go to selectGame. The
 * export and import buttons open the document picker through the hosting BaseActivity, and the
 * picker's result goes back to the view model. Each optional part of the selected game's view sits
 * in a replace group keyed by whether it shows, which keeps the composition's slots matched when
 * that part appears or disappears.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Save Manager section: its title bar with the back action, its description and the library's
 * games; a tap selects a game in ShareRecord, which scans its saves. For the selected game it shows
 * its title, the loading card while a scan or transfer runs, what the scan found, the last transfer,
 * the last error, and the export and import buttons, each of which asks the system document picker
 * for the zip to write or read.
 */
public final class SaveManagerScreen {
    /**
     * These blocks depend on no state, so each is built once for the class and reused by every
     * render call.
     */
    private static final ComposableBlock DESCRIPTION = new ComposableBlock(-1417353180, new ContentRenderer(12), false);
    private static final ComposableBlock LOADING_CARD = new ComposableBlock(1107052763, new ContentRenderer(13), false);
    private static final ComposableBlock EXPORT_LABEL = new ComposableBlock(-2035787634, new ContentRenderer(14), false);
    private static final ComposableBlock IMPORT_LABEL = new ComposableBlock(604286993, new ContentRenderer(15), false);

    private SaveManagerScreen() {
    }

    public static final void render(Function0 onBack, ComposeComposer composer) {
        HomeViewModel library = LibraryScreen.viewModel(HomeViewModel.class, composer);
        ShareRecord viewModel = LibraryScreen.viewModel(ShareRecord.class, composer);
        LibraryUiState libraryState = (LibraryUiState) ComposeRuntime.collectAsState(library.viewState, composer).getValue();
        ShareState state = (ShareState) ComposeRuntime.collectAsState(viewModel.uiState, composer).getValue();
        // Function objects bound to the view model's selectGame, which takes the tapped GameEntry,
        // and importSaves, which takes nothing.
        Function1 onSelectGame = new StateActionTask(1, viewModel, ShareRecord.class, "selectGame", "selectGame(Lunnamed/GameEntry;)V", 0, 13);
        Function0 onImport = new TaskRunner2(0, viewModel, ShareRecord.class, "importSaves", "importSaves()V", 0, 21);
        // The pickers cast this context to BaseActivity, so the screen must be hosted by one.
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Function0 onPickExport = () -> {
            Intent picker = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip")
                    .putExtra(Intent.EXTRA_TITLE, state.title + ".zip");
            ((BaseActivity) context).startForResult(picker, data -> {
                // A null result starts no export.
                if (data != null) {
                    viewModel.export(data.getData());
                }
            });
            return Unit.INSTANCE;
        };
        Function0 onPickImport = () -> {
            Intent picker = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip");
            ((BaseActivity) context).startForResult(picker, data -> {
                if (data != null) {
                    // importSaves takes no argument, so the chosen zip must be set as the import
                    // source before it runs.
                    viewModel.chooseImportSource(data.getData());
                    onImport.invoke();
                }
            });
            return Unit.INSTANCE;
        };
        LibraryScreen.renderColumn(composer, () -> {
            new SectionRenderer(11, onBack).invoke(BoxScope.INSTANCE, composer, 0);
            DESCRIPTION.invoke(ColumnScope.INSTANCE, composer, 0);
            LibraryScreen.renderGames(libraryState.games, state.id, onSelectGame, composer);
            // The group key follows the branch, 0 with no game selected and 1 with one. The
            // endGroup after the branch closes it and must run in both cases.
            composer.startReplaceGroup(state.id == null ? 0 : 1);
            if (state.id != null) {
                AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
                AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
                TextKit.text(state.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0,
                        LibraryScreen.TEXT_STYLE_ONLY);
                composer.startReplaceGroup(state.busy ? 1 : 0);
                if (state.busy) {
                    LOADING_CARD.invoke(ColumnScope.INSTANCE, composer, 0);
                }
                composer.endGroup(false);
                // What the last scan found, then the last transfer.
                composer.startReplaceGroup(state.scannedAtEpochMillis == 0L ? 0 : 1);
                if (state.scannedAtEpochMillis != 0L) {
                    renderText(ResourceKit.formatString(R.string.save_manager_found, new Object[]{state.fileCount, state.locationCount}, composer),
                            composer);
                }
                composer.endGroup(false);
                // The group is keyed by the result's ordinal. None shows no transfer line,
                // Exported shows the exported text and any other result shows the imported text.
                // The backed-up line appears whenever backedUp is set, whatever the result.
                composer.startReplaceGroup(state.result.ordinal());
                if (state.result != ShareOption.None) {
                    renderText(ResourceKit.formatString(state.result == ShareOption.Exported ? R.string.save_manager_exported
                            : R.string.save_manager_imported, new Object[]{state.transferredFiles}, composer), composer);
                }
                if (state.backedUp) {
                    renderText(MatrixUtils.stringResource(R.string.save_manager_backed_up, composer), composer);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(state.error == null ? 0 : 1);
                if (state.error != null) {
                    TextKit.text(state.error, null, colors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0,
                            LibraryScreen.TEXT_STYLE_ONLY & ~4);
                }
                composer.endGroup(false);
                // Export needs saves found; import needs the scanned prefix to write into. Neither runs while busy.
                RowPolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, null), Alignments.CENTER_VERTICALLY, composer, 0);
                Surfaces.layoutNode(composer, row, ModifierCompanion.INSTANCE, () -> {
                    ControlWidgets.filledButton(onPickExport, null, state.hasSaves && !state.busy, null, null, null, null, null, EXPORT_LABEL,
                            composer, 0, LibraryScreen.BUTTON_DEFAULTS);
                    // A finished scan alone enables import, without hasSaves, so saves can be
                    // imported for a game where none were found.
                    ControlWidgets.outlinedButton(onPickImport, null, state.scannedAtEpochMillis != 0L && !state.busy, null, null, null, null,
                            IMPORT_LABEL, composer, 0, LibraryScreen.BUTTON_DEFAULTS);
                });
            }
            // Closes the group opened for the selected game, also when no game is selected.
            composer.endGroup(false);
        });
    }

    /** A line of body text. */
    private static final void renderText(String text, ComposeComposer composer) {
        // The theme's typography is read at each call, and the text takes its body style.
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        TextKit.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY);
    }
}
