package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Game Manager section: its title bar with the back action, the add-game button with the
 * import wizard of ChooseSourceModel while it is open, and the library's games; a tap selects a
 * game in GameSettingsViewModel, which loads its settings, and the selected game is filled.
 */
public final class GameManagerScreen {
    private static final ComposableBlock CANCEL_LABEL = new ComposableBlock(-870519358, new ContentRenderer(20), false);

    private GameManagerScreen() {
    }

    public static final void render(Function0 onBack, ComposeComposer composer) {
        HomeViewModel library = LibraryScreen.viewModel(HomeViewModel.class, composer);
        GameSettingsViewModel settingsModel = LibraryScreen.viewModel(GameSettingsViewModel.class, composer);
        ChooseSourceModel importModel = LibraryScreen.viewModel(ChooseSourceModel.class, composer);
        LibraryUiState libraryState = (LibraryUiState) ComposeRuntime.collectAsState(library.viewState, composer).getValue();
        GameSettingsState settingsState = (GameSettingsState) ComposeRuntime.collectAsState(settingsModel.state, composer).getValue();
        SourceChoiceState importState = (SourceChoiceState) ComposeRuntime.collectAsState(importModel.uiState, composer).getValue();
        Function1 onSelectGameId = new StateActionHandler(1, settingsModel, GameSettingsViewModel.class, "selectGame",
                "selectGame(Ljava/lang/String;)V", 0, 21);
        Function1 onSelectGame = game -> onSelectGameId.invoke(((GameEntry) game).id);
        Function0 onAddGame = new TaskRunner2(0, importModel, ChooseSourceModel.class, "chooseSourceType", "chooseSourceType()V", 0, 8);
        LibraryScreen.renderColumn(composer, () -> {
            new SectionRenderer(9, onBack).invoke(BoxScope.INSTANCE, composer, 0);
            ControlWidgets.filledButton(onAddGame, null, true, null, null, null, null, null, LibraryScreen.ADD_GAME_LABEL, composer, 0,
                    LibraryScreen.BUTTON_DEFAULTS);
            composer.startReplaceGroup(importState.step == null ? 0 : 1);
            if (importState.step != null) {
                renderImportWizard(importModel, importState, composer);
            }
            composer.endGroup(false);
            LibraryScreen.renderGames(libraryState.games, settingsState.gameId, onSelectGame, composer);
        });
    }

    /**
     * The open wizard's step: a button per kind of source to choose from; the chosen kind while
     * its source is picked and inspected; the inspected source's facts and the button that adds
     * it. Cancel closes the wizard at every step.
     */
    static final void renderImportWizard(ChooseSourceModel model, SourceChoiceState state, ComposeComposer composer) {
        Function0 onCancel = new TaskRunner2(0, model, ChooseSourceModel.class, "closeWizard", "closeWizard()V", 0, 12);
        Function0 onSubmit = new TaskRunner2(0, model, ChooseSourceModel.class, "submit", "submit()V", 0, 9);
        // Each step has its own group, so moving on forgets what the last step remembered.
        composer.startReplaceGroup(state.step.ordinal());
        switch (state.step) {
            case ChooseSourceType:
                for (TargetType kind : TargetType.values()) {
                    Function0 onChoose = () -> {
                        model.selectKind(kind);
                        return Unit.INSTANCE;
                    };
                    ControlWidgets.outlinedButton(onChoose, null, true, null, null, null, null, label(kindTitle(kind)), composer, 0,
                            LibraryScreen.BUTTON_DEFAULTS);
                }
                break;
            case PickSource:
                AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
                TextKit.text(MatrixUtils.stringResource(kindTitle(state.kind), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        typography.titleMedium, composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY);
                break;
            case Review:
                composer.startReplaceGroup(state.info == null ? 0 : 1);
                if (state.info != null) {
                    new ComposableLambda2(9, state.info, state).invoke(composer, 0);
                }
                composer.endGroup(false);
                boolean canSubmit = state.info != null && state.error == null && !state.submitting;
                ControlWidgets.filledButton(onSubmit, null, canSubmit, null, null, null, null, null, LibraryScreen.ADD_GAME_LABEL, composer, 0,
                        LibraryScreen.BUTTON_DEFAULTS);
                break;
            default:
                break;
        }
        composer.endGroup(false);
        ControlWidgets.outlinedButton(onCancel, null, true, null, null, null, null, CANCEL_LABEL, composer, 0, LibraryScreen.BUTTON_DEFAULTS);
    }

    /** The title of a kind of source. */
    private static final int kindTitle(TargetType kind) {
        switch (kind) {
            case Installer:
                return R.string.game_import_installer_title;
            case Executable:
                return R.string.game_import_executable_title;
            default:
                return R.string.game_import_directory_title;
        }
    }

    /** A button's content: the string of resource. */
    private static final Function3 label(int resource) {
        return (scope, composer, changed) -> {
            TextKit.text(MatrixUtils.stringResource(resource, (ComposeComposer) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, (ComposeComposer) composer, 0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        };
    }
}
