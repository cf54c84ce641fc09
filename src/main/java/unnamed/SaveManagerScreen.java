package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Save Manager section: its title bar with the back action, its description and the library's
 * games; a tap selects a game in ShareRecord, which scans its saves. For the selected game it shows
 * its title, the loading card while a scan or transfer runs, the last error, and the export and
 * import buttons.
 */
public final class SaveManagerScreen {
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
        Function1 onSelectGame = new StateActionTask(1, viewModel, ShareRecord.class, "selectGame", "selectGame(Lunnamed/GameEntry;)V", 0, 13);
        Function0 onNothing = () -> Unit.INSTANCE;
        LibraryScreen.renderColumn(composer, () -> {
            new SectionRenderer(11, onBack).invoke(BoxScope.INSTANCE, composer, 0);
            DESCRIPTION.invoke(ColumnScope.INSTANCE, composer, 0);
            LibraryScreen.renderGames(libraryState.games, state.id, onSelectGame, composer);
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
                composer.startReplaceGroup(state.error == null ? 0 : 1);
                if (state.error != null) {
                    TextKit.text(state.error, null, colors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0,
                            LibraryScreen.TEXT_STYLE_ONLY & ~4);
                }
                composer.endGroup(false);
                // Export writes to, and import reads from, a document the user picks; this tree has no
                // document picker yet, so both buttons stay disabled.
                RowPolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, null), Alignments.CENTER_VERTICALLY, composer, 0);
                Surfaces.layoutNode(composer, row, ModifierCompanion.INSTANCE, () -> {
                    ControlWidgets.filledButton(onNothing, null, false, null, null, null, null, null, EXPORT_LABEL, composer, 0,
                            LibraryScreen.BUTTON_DEFAULTS);
                    ControlWidgets.outlinedButton(onNothing, null, false, null, null, null, null, IMPORT_LABEL, composer, 0,
                            LibraryScreen.BUTTON_DEFAULTS);
                });
            }
            composer.endGroup(false);
        });
    }
}
