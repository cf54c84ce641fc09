package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.normebex.emucorep.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Library section: under its title, the add-game button with reload and the grid/list switch, the
 * import wizard while it is open (what it submits is added by GameImportCollector), and the games of
 * HomeViewModel's state in its view mode with their covers and states, a tap opening one. With no games the empty state shows,
 * or a spinner while the first scan runs. Also holds what the other sections share: the view model
 * lookup, the scrolling column, the title and the game list.
 */
public final class LibraryScreen {
    /** The add-game button's icon and label. */
    static final ComposableBlock ADD_GAME_LABEL = new ComposableBlock(-1318215316, new ContentRenderer(2), false);
    /** The empty library's title and description. */
    private static final ComposableBlock EMPTY_STATE = new ComposableBlock(1569021457, new ContentRenderer(4), false);
    /** Default bits of TextKit.text when only the style is given: modifier, colour and maximum lines take their defaults. */
    static final int TEXT_STYLE_ONLY = 0x3FFFE & ~131072;
    /** Default bits of the buttons when only onClick, enabled and content are given: modifier, shape and border. */
    static final int BUTTON_DEFAULTS = 2 | 8 | 64;

    private LibraryScreen() {
    }

    /** The Library; onOpenGame takes the GameEntry tapped. */
    public static final void render(Function1 onOpenGame, ComposeComposer composer) {
        HomeViewModel viewModel = viewModel(HomeViewModel.class, composer);
        ChooseSourceModel importModel = viewModel(ChooseSourceModel.class, composer);
        LibraryUiState state = (LibraryUiState) ComposeRuntime.collectAsState(viewModel.viewState, composer).getValue();
        SourceChoiceState importState = (SourceChoiceState) ComposeRuntime.collectAsState(importModel.uiState, composer).getValue();
        Function0 onAddGame = new TaskRunner2(0, importModel, ChooseSourceModel.class, "chooseSourceType", "chooseSourceType()V", 0, 8);
        Effects.launchedEffect2(importModel, viewModel, new GameImportCollector(importModel, viewModel), composer);
        renderColumn(composer, () -> {
            renderTitle(MatrixUtils.stringResource(R.string.drawer_library, composer), composer);
            // The add-game button, then reload and the grid/list switch, whose icon shows the mode it switches to.
            Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(8.0F, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY,
                    composer, 54), Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> {
                ControlWidgets.filledButton(onAddGame, null, true, null, null, null, null, null, ADD_GAME_LABEL, composer, 0, BUTTON_DEFAULTS);
                iconButton(Icons.refresh(), () -> {
                    viewModel.reload();
                    return Unit.INSTANCE;
                }, composer);
                iconButton(state.viewMode == ViewMode.Grid ? Icons.viewList() : Icons.gridView(),
                        new TaskRunner2(0, viewModel, HomeViewModel.class, "toggleViewMode", "toggleViewMode()V", 0, 11), composer);
            });
            // The wizard is closed while its step is null.
            composer.startReplaceGroup(importState.step == null ? 0 : 1);
            if (importState.step != null) {
                GameManagerScreen.renderImportWizard(importModel, importState, composer);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(state.games.isEmpty() ? (state.isScanning ? 1 : 2) : 3);
            if (!state.games.isEmpty()) {
                if (state.viewMode == ViewMode.Grid) {
                    renderGrid(state.games, onOpenGame, composer);
                } else {
                    renderList(state.games, onOpenGame, composer);
                }
            } else if (state.isScanning) {
                Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            } else {
                EMPTY_STATE.invoke(ColumnScope.INSTANCE, composer, 0);
            }
            composer.endGroup(false);
        });
    }

    /** An icon button in the content colour. */
    private static void iconButton(IconVector icon, Function0 onClick, ComposeComposer composer) {
        ControlWidgets.iconButton(onClick, null, true, null, null, null, (Function2) (c, flags) -> {
            IconKit.icon(icon, null, null, 0L, composer, 0, 4 | 8);
            return Unit.INSTANCE;
        }, composer, 0, 2 | 4 | 32);
    }

    /** The games two to a row as tiles, a tap handing the entry to onSelect. */
    private static void renderGrid(List games, Function1 onSelect, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        Shape shape = Shapes.rounded(12.0F);
        for (int start = 0; start < games.size(); start += 2) {
            List row = games.subList(start, Math.min(start + 2, games.size()));
            Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(12.0F, true, new CommonLambda(1)), Alignments.TOP, composer, 54),
                    Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> {
                for (Object item : row) {
                    GameEntry game = (GameEntry) item;
                    UiModifier tile = Clickables.clickable(LayoutModifiers.background(ShapeModifiers.clip(
                            Sizing.heightIn(new LayoutWeightElement(1.0F, true), 120.0F, 0.0F, 2), shape), colors.surfaceContainerLow, shape), true, () -> {
                        onSelect.invoke(game);
                        return Unit.INSTANCE;
                    });
                    renderGame(game, tile, true, composer);
                }
            });
        }
    }

    /** The games one to a full-width row, a tap handing the entry to onSelect. */
    private static void renderList(List games, Function1 onSelect, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        Shape shape = Shapes.rounded(12.0F);
        for (Object item : games) {
            GameEntry game = (GameEntry) item;
            renderGame(game, Clickables.clickable(LayoutModifiers.background(ShapeModifiers.clip(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    shape), colors.surfaceContainerLow, shape), true, () -> {
                onSelect.invoke(game);
                return Unit.INSTANCE;
            }), false, composer);
        }
    }

    /**
     * A library game: its catalog cover once matched (above the texts on a tile, before them in a
     * row), its title and whether it can start.
     */
    private static void renderGame(GameEntry game, UiModifier modifier, boolean tile, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        // The cover file is decoded again only when the game's cover path changes.
        boolean coverChanged = composer.changed(game.coverPath);
        Object remembered = composer.rememberedValue();
        if (coverChanged || remembered == ComposerConstants.EMPTY) {
            Bitmap bitmap = game.coverPath == null ? null : BitmapFactory.decodeFile(game.coverPath);
            remembered = bitmap == null ? null : new LoadedImage(bitmap);
            composer.updateRememberedValue(remembered);
        }
        LoadedImage cover = (LoadedImage) remembered;
        int state = game.availability == GameInstallState.ReadyToLaunch ? R.string.library_state_ready_to_launch
                : game.availability == GameInstallState.ReadyToInstall ? R.string.library_state_ready_to_install : R.string.library_state_runtime_required;
        MeasurePolicy policy = tile ? ColumnLayout.policy(new SpacedArrangement(0.0F, true, null), Alignments.START, composer, 0)
                : RowLayout.policy(new SpacedArrangement(0.0F, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY, composer, 54);
        Surfaces.layoutNode(composer, policy, modifier, () -> {
            composer.startReplaceGroup(cover == null ? 0 : 1);
            if (cover != null) {
                UiModifier size = tile ? Sizing.height(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 120.0F) : Sizing.size(ModifierCompanion.INSTANCE, 72.0F);
                CollectionsKit.asyncImage(cover, game.title, size, ComposeValue.CROP, composer, 0);
            }
            composer.endGroup(false);
            Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(4.0F, true, null), Alignments.START, composer, 0),
                    LayoutModifiers.padding(ModifierCompanion.INSTANCE, 16.0F), () -> {
                TextKit.text(game.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0, TEXT_STYLE_ONLY);
                TextKit.text(MatrixUtils.stringResource(state, composer), null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        typography.bodySmall, composer, 0, 0, TEXT_STYLE_ONLY & ~4);
            });
        });
    }

    /**
     * The view model of modelClass in the store of the current owner, made by the owner's default
     * factory on first use, as the root content takes its own.
     */
    static final <T extends ViewModel> T viewModel(Class<T> modelClass, ComposeComposer composer) {
        ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        return new ViewModelProvider(owner).get(modelClass);
    }

    /** A section's column: the whole section, padded 16, children 12 apart, scrolling vertically. */
    static final void renderColumn(ComposeComposer composer, Runnable content) {
        ScrollState scroll = (ScrollState) SaveableKit.rememberSaveable(new Object[0], ScrollState.SAVER, () -> new ScrollState(0), composer, 0);
        UiModifier modifier = LayoutModifiers.padding(OnboardingScreens.applyScrollModifier(Sizing.FILL_MAX_SIZE, scroll), 16.0F);
        ColumnPolicy policy = ColumnLayout.policy(new SpacedArrangement(12.0F, true, null), Alignments.START, composer, 0);
        Surfaces.layoutNode(composer, policy, modifier, content);
    }

    /** A section's title in the headline style. */
    static final void renderTitle(String title, ComposeComposer composer) {
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        TextKit.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.headlineSmall, composer, 0, 0, TEXT_STYLE_ONLY);
    }

    /**
     * One full-width row per GameEntry of games, showing its title; the row of selectedId is filled
     * with the secondary container colour, and a tap hands the entry to onSelect.
     */
    static final void renderGames(List games, String selectedId, Function1 onSelect, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        Shape shape = Shapes.rounded(12.0F);
        for (Object item : games) {
            GameEntry game = (GameEntry) item;
            long background = game.id.equals(selectedId) ? colors.secondaryContainer : colors.surfaceContainerLow;
            Function0 onClick = () -> {
                onSelect.invoke(game);
                return Unit.INSTANCE;
            };
            UiModifier row = Clickables.clickable(LayoutModifiers.background(ShapeModifiers.clip(
                    Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), shape), background, shape), true, onClick);
            TextKit.text(game.title, LayoutModifiers.padding(row, 16.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge,
                    composer, 0, 0, TEXT_STYLE_ONLY & ~2);
        }
    }
}
