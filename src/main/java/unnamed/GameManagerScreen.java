package unnamed;

import android.content.Context;
import android.content.Intent;
import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Game Manager section: its title bar with the back action, the add-game button with the
 * import wizard of ChooseSourceModel while it is open (what it submits is added by
 * GameImportCollector), and the library's games; a tap selects a game in GameSettingsViewModel,
 * which loads its settings, and the selected game is filled. Below the games, the selected game's
 * settings: a change shows at once and is saved as the game's own.
 */
public final class GameManagerScreen {
    private static final ComposableBlock CANCEL_LABEL = new ComposableBlock(-870519358, new ContentRenderer(20), false);

    /** The label of a setting that is on or off. */
    private static final Function3 ON_OFF_LABEL = (value, composer, changed) -> MatrixUtils.stringResource(
            (Boolean) value ? R.string.game_session_value_on : R.string.game_session_value_off, (ComposeComposer) composer);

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
        Function1 onChangeSettings = new StateActionHandler(1, settingsModel, GameSettingsViewModel.class, "updateSettings",
                "updateSettings(Lkotlin/jvm/functions/Function1;)V", 0, 22);
        Function0 onAddGame = new TaskRunner2(0, importModel, ChooseSourceModel.class, "chooseSourceType", "chooseSourceType()V", 0, 8);
        Effects.launchedEffect2(importModel, library, new GameImportCollector(importModel, library), composer);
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
            composer.startReplaceGroup(settingsState.settings == null ? 0 : 1);
            if (settingsState.settings != null) {
                renderSettings(settingsState.settings, onChangeSettings, composer);
            }
            composer.endGroup(false);
        });
    }

    /**
     * A game's settings, each under its name as a row of choices with the chosen one filled; a tap
     * hands onChange the change of that one setting (a function of the settings).
     */
    private static final void renderSettings(GameSettings settings, Function1 onChange, ComposeComposer composer) {
        Boolean[] onOff = {true, false};
        // 1023 keeps all ten fields; each change below clears the bit of the field it sets.
        renderChoices(R.string.game_settings_renderer, GraphicsDriver.values(), settings.renderer, new ContentRenderer(29),
                value -> (Function1) current -> GameSettings.copy((GameSettings) current, (GraphicsDriver) value, null, null, null, null, null, false,
                        false, null, false, 1023 & ~1), onChange, composer);
        renderChoices(R.string.game_settings_wrapper, Direct3dWrapper.values(), settings.wrapper, new ContentRenderer(24),
                value -> new FunctionDispatcher((Direct3dWrapper) value, 0), onChange, composer);
        renderChoices(R.string.game_settings_aspect_ratio, AspectRatio.values(), settings.aspectRatio, new ContentRenderer(28),
                value -> new TransformFunction((AspectRatio) value, 0), onChange, composer);
        renderChoices(R.string.game_settings_resolution, ResolutionMode.values(), settings.resolution, new ContentRenderer(25),
                value -> new ResolutionRequest((ResolutionMode) value, 1), onChange, composer);
        renderChoices(R.string.game_settings_fps_limit, FpsLimit.values(), settings.fpsLimit, new ContentRenderer(26),
                value -> new FpsLimitRequest((FpsLimit) value, 2), onChange, composer);
        renderChoices(R.string.game_settings_input_api, InputMode.values(), settings.inputApi, new ContentRenderer(27),
                value -> new InputApiRequest((InputMode) value, 1), onChange, composer);
        renderChoices(R.string.game_settings_audio, onOff, settings.audio, ON_OFF_LABEL,
                value -> (Function1) current -> GameSettings.copy((GameSettings) current, null, null, null, null, null, null, (Boolean) value,
                        false, null, false, 1023 & ~64), onChange, composer);
        renderChoices(R.string.game_settings_touch_controls, onOff, settings.touchControls, ON_OFF_LABEL,
                value -> (Function1) current -> GameSettings.copy((GameSettings) current, null, null, null, null, null, null, false,
                        (Boolean) value, null, false, 1023 & ~128), onChange, composer);
        renderChoices(R.string.game_settings_touch_preset, TouchPreset.values(), settings.touchPreset, new ContentRenderer(23),
                value -> new TouchPresetRequest((TouchPreset) value, 1), onChange, composer);
        renderChoices(R.string.game_settings_mouse_cursor, onOff, settings.mouseCursor, ON_OFF_LABEL,
                value -> (Function1) current -> GameSettings.copy((GameSettings) current, null, null, null, null, null, null, false, false,
                        null, (Boolean) value, 1023 & ~512), onChange, composer);
    }

    /**
     * A setting's name, then a pill per value named by label (value, composer, 0), wrapped where
     * narrow, selected's filled; a tap hands onChange the change that change makes of the value.
     */
    private static final void renderChoices(int name, Object[] values, Object selected, Function3 label, Function1 change, Function1 onChange,
            ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        TextKit.text(MatrixUtils.stringResource(name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleSmall,
                composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY);
        Shape pill = Shapes.rounded(20.0F);
        Surfaces.layoutNode(composer, new FlowRows.FlowRowPolicy(8.0F, 8.0F), ModifierCompanion.INSTANCE, () -> {
            for (Object value : values) {
                Function0 onClick = () -> {
                    onChange.invoke(change.invoke(value));
                    return Unit.INSTANCE;
                };
                UiModifier modifier = Clickables.clickable(LayoutModifiers.background(ShapeModifiers.clip(ModifierCompanion.INSTANCE, pill),
                        value.equals(selected) ? colors.secondaryContainer : ColorValue.TRANSPARENT, pill), true, onClick);
                TextKit.text((String) label.invoke(value, composer, 0), LayoutModifiers.paddingSymmetric(modifier, 16.0F, 8.0F), 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, typography.labelLarge, composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY & ~2);
            }
        });
    }

    /**
     * The open wizard's step: a button per kind of source to choose from; the chosen kind while
     * its source is picked in the system document picker and inspected; the inspected source's
     * facts or why it was refused, and the button that adds it. Cancel closes the wizard at every
     * step.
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
                // The document picker opens once per chosen kind; a cancelled picker leaves the step as it is.
                Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                Effects.launchedEffect1((scope, continuation) -> {
                    ((BaseActivity) context).startForResult(pickerIntent(state.kind), data -> {
                        if (data != null) {
                            model.inspectSource(data.getData());
                        }
                    });
                    return Unit.INSTANCE;
                }, composer, state.kind);
                break;
            case Review:
                composer.startReplaceGroup(state.info == null ? 0 : 1);
                if (state.info != null) {
                    new ComposableLambda2(9, state.info, state).invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(state.error == null ? 0 : 1);
                if (state.error != null) {
                    AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
                    TextKit.text(MatrixUtils.stringResource(errorText(state.error), composer), null, colors.error, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE & ~4);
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

    /**
     * The system document picker for a kind of source: a folder tree for Directory, any openable
     * file otherwise, its grant readable and persistable.
     */
    private static final Intent pickerIntent(TargetType kind) {
        Intent intent = new Intent(kind == TargetType.Directory ? Intent.ACTION_OPEN_DOCUMENT_TREE : Intent.ACTION_OPEN_DOCUMENT)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        return kind == TargetType.Directory ? intent : intent.addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
    }

    /** Why a source was refused, for the review step. */
    private static final int errorText(SetupFailureReason reason) {
        switch (reason) {
            case ReadPermissionUnavailable:
                return R.string.game_import_error_read_permission;
            case SourceUnavailable:
                return R.string.game_import_error_source_unavailable;
            case UnsupportedFile:
                return R.string.game_import_error_unsupported_file;
            case ExecutableNotFound:
                return R.string.game_import_error_executable_not_found;
            case InvalidExecutable:
                return R.string.game_import_error_invalid_executable;
            case UnsupportedArchitecture:
                return R.string.game_import_error_unsupported_architecture;
            default:
                return R.string.game_import_error_insufficient_storage;
        }
    }

    /** A button's content: the string of resource (the session menu's buttons use it too). */
    static final Function3 label(int resource) {
        return (scope, composer, changed) -> {
            TextKit.text(MatrixUtils.stringResource(resource, (ComposeComposer) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, (ComposeComposer) composer, 0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        };
    }
}
