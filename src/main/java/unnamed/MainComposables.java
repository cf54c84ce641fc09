package unnamed;

import android.content.res.Configuration;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The activity's root content. It takes the DestinationViewModel from the activity's view model
 * store and, in the theme its state names, shows: a plain background while the start check runs;
 * onboarding on a first run; otherwise the shell, a drawer and the selected section, with the game
 * session over it while a game is active. On a wide window the drawer stays open beside the section;
 * on a compact one it is a modal drawer, opened by the menu button above the section.
 */
public final class MainComposables {
    /** The root content, as MainActivity sets it on its ComposeHostView. */
    public static final Function2 content = new ComposableBlock(-1217413582, (Function2) (composer, changed) -> {
        renderRoot((ComposeComposer) composer);
        return Unit.INSTANCE;
    }, false);

    /** Width of the drawer sheet, in dp. */
    private static final float DRAWER_WIDTH = 240.0F;
    /** Windows narrower than this, in dp, get the modal drawer. */
    private static final int COMPACT_WIDTH = 600;
    /** Opacity of the scrim over the section while the modal drawer is open. */
    private static final float SCRIM_ALPHA = 0.32F;
    /** Default bits of Surfaces.surface: no elevations (bits 4 and 5), no border (bit 6). */
    private static final int SURFACE_DEFAULTS = 16 | 32 | 64;

    private MainComposables() {
    }

    /**
     * The view model comes from the owner's store through its default factory, which gives it the
     * application and the saved state handle that keeps the selected section over a recreation.
     */
    private static final void renderRoot(ComposeComposer composer) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ViewModelOwnerLocal.current);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        DestinationViewModel viewModel = new ViewModelProvider(owner).get(DestinationViewModel.class);
        AppUiState state = (AppUiState) ComposeRuntime.collectAsState(viewModel.uiState, composer).getValue();
        AppThemeColors.ThemedSurface(state.themeMode, (Function2) (themed, changed) -> {
            renderThemed(viewModel, state, (ComposeComposer) themed);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The background, then what the root state shows on it. */
    private static final void renderThemed(DestinationViewModel viewModel, AppUiState state, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        Surfaces.surface(Sizing.FILL_MAX_SIZE, Shapes.rectangle, colors.background, colors.onBackground, 0.0F, 0.0F, null,
                (Function2) (surfaceComposer, changed) -> {
                    renderRootState(viewModel, state, (ComposeComposer) surfaceComposer);
                    return Unit.INSTANCE;
                }, composer, 0, SURFACE_DEFAULTS);
    }

    /** Nothing while loading, onboarding, or the shell with the game session over it. */
    private static final void renderRootState(DestinationViewModel viewModel, AppUiState state, ComposeComposer composer) {
        // Each root state has its own group, so leaving one forgets everything it remembered.
        composer.startReplaceGroup(state.rootState.ordinal());
        if (state.rootState == RootState.Onboarding) {
            Function2 onFinished = (first, second) -> {
                viewModel.showLibrary();
                return Unit.INSTANCE;
            };
            OnboardingScreens.renderOnboarding(null, onFinished, composer, 0);
        } else if (state.rootState == RootState.Main) {
            renderShell(viewModel, state, composer);
            if (state.activeGame != null) {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                Function0 onExit = () -> {
                    leaveSession(new ViewModelProvider(owner).get(WinePrefixViewModel.class));
                    closeGame(viewModel.stateFlow);
                    return Unit.INSTANCE;
                };
                OnboardingScreens.renderGameSession(state.activeGame, onExit, null, composer, 0);
            }
        }
        composer.endGroup(false);
    }

    /**
     * The drawer and, beside it, the selected section. Back from any section but Library returns to
     * Library, as the sections' own back actions do.
     */
    private static final void renderShell(DestinationViewModel viewModel, AppUiState state, ComposeComposer composer) {
        Destination selected = state.selectedDestination;
        Function1 onNavigate = destination -> {
            viewModel.navigate((Destination) destination);
            return Unit.INSTANCE;
        };
        Function0 onBack = () -> {
            viewModel.showLibrary();
            return Unit.INSTANCE;
        };
        OnboardingScreens.backHandler(selected != Destination.Library, onBack, composer, 0, 0);
        boolean compact = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenWidthDp < COMPACT_WIDTH;
        composer.startReplaceGroup(compact ? 1 : 0);
        if (compact) {
            renderModalShell(selected, onNavigate, onBack, composer);
        } else {
            renderPermanentShell(selected, onNavigate, onBack, composer);
        }
        composer.endGroup(false);
    }

    /** The drawer sheet, always open, beside the selected section. */
    private static final void renderPermanentShell(Destination selected, Function1 onNavigate, Function0 onBack, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        RowPolicy row = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.TOP, composer, 0);
        Surfaces.layoutNode(composer, row, Sizing.FILL_MAX_SIZE, () -> {
            UiModifier sheet = Sizing.fillMaxHeight(Sizing.width(ModifierCompanion.INSTANCE, DRAWER_WIDTH), 1.0F);
            Surfaces.surface(sheet, Shapes.rectangle, colors.surfaceContainerLow, colors.onSurface, 0.0F, 0.0F, null,
                    new DrawerContent(WindowInsetsSpec.statusBarTop(composer), selected, onNavigate), composer, 0, SURFACE_DEFAULTS);
            UiModifier section = Sizing.fillMaxHeight(ModifierCompanion.INSTANCE, 1.0F).then(WeightModifier.weight(1.0F));
            Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, true), section, () -> renderSection(selected, onBack, composer));
        });
    }

    /**
     * The menu button over the selected section; while the drawer is open, a scrim over both and the
     * sheet at the start. Choosing a section, tapping the scrim or back closes the drawer.
     */
    private static final void renderModalShell(Destination selected, Function1 onNavigate, Function0 onBack, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(false);
            composer.updateRememberedValue(remembered);
        }
        MutableState drawerOpen = (MutableState) remembered;
        boolean open = (Boolean) drawerOpen.getValue();
        Function0 onOpen = () -> {
            drawerOpen.setValue(true);
            return Unit.INSTANCE;
        };
        Function0 onClose = () -> {
            drawerOpen.setValue(false);
            return Unit.INSTANCE;
        };
        Function1 onChoose = destination -> {
            drawerOpen.setValue(false);
            return onNavigate.invoke(destination);
        };
        OnboardingScreens.backHandler(open, onClose, composer, 0, 0);
        float statusBarTop = WindowInsetsSpec.statusBarTop(composer);
        Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, false), Sizing.FILL_MAX_SIZE, () -> {
            ColumnPolicy column = ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0);
            Surfaces.layoutNode(composer, column, Sizing.FILL_MAX_SIZE, () -> {
                UiModifier bar = LayoutModifiers.padding4(ModifierCompanion.INSTANCE, 8.0F, 8.0F + statusBarTop, 8.0F, 0.0F);
                ControlWidgets.iconButton(onOpen, bar, true, null, null, null, (Function2) (c, changed) -> {
                    IconKit.icon(Icons.menu(), null, ModifierCompanion.INSTANCE, ContentColorLocal.current((ComposeComposer) c),
                            (ComposeComposer) c, 0, 4);
                    return Unit.INSTANCE;
                }, composer, 0, 32);
                UiModifier section = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F).then(WeightModifier.weight(1.0F));
                Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, true), section, () -> renderSection(selected, onBack, composer));
            });
            composer.startReplaceGroup(open ? 1 : 0);
            if (open) {
                UiModifier scrim = Clickables.clickable(LayoutModifiers.background(Sizing.FILL_MAX_SIZE, ColorValue.withAlpha(SCRIM_ALPHA, colors.scrim),
                        Shapes.rectangle), true, onClose);
                Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, false), scrim, () -> {
                });
                UiModifier sheet = Sizing.fillMaxHeight(Sizing.width(ModifierCompanion.INSTANCE, DRAWER_WIDTH), 1.0F);
                Surfaces.surface(sheet, Shapes.rectangle, colors.surfaceContainerLow, colors.onSurface, 0.0F, 0.0F, null,
                        new DrawerContent(statusBarTop, selected, onChoose), composer, 0, SURFACE_DEFAULTS);
            }
            composer.endGroup(false);
        });
    }

    /**
     * The screen of destination, in a group of its own. Every section takes its view models from
     * the same store through its default factory; a game opened in the Library becomes the active
     * game of the DestinationViewModel there, which shows the session.
     */
    private static final void renderSection(Destination destination, Function0 onBack, ComposeComposer composer) {
        composer.startReplaceGroup(destination.ordinal());
        switch (destination) {
            case Library:
                DestinationViewModel destinations = LibraryScreen.viewModel(DestinationViewModel.class, composer);
                LibraryScreen.render(new StateActionHandler(1, destinations, DestinationViewModel.class, "openGame",
                        "openGame(Lunnamed/GameEntry;)V", 0, 19), composer);
                break;
            case Catalog:
                OnboardingScreens.renderCatalogScreen(onBack, null, composer, 0);
                break;
            case GameManager:
                GameManagerScreen.render(onBack, composer);
                break;
            case SaveManager:
                SaveManagerScreen.render(onBack, composer);
                break;
            case Downloads:
                RuntimeDownloadsKt.showRuntimeDownloads(onBack, null, composer, 0);
                break;
            case DriverManager:
                GpuDriverPanels.renderDriverManager(composer);
                break;
            case Settings:
                SettingsScreen.render(composer);
                break;
            default:
                break;
        }
        composer.endGroup(false);
    }

    /**
     * Leaves the session's view model as a new launch needs it: no selected game and a fresh state, so
     * the next session screen does not first draw this game's directory (starting the guest display
     * only to release it when the new selection replaces the state).
     */
    private static final void leaveSession(WinePrefixViewModel session) {
        session.selectedGame = null;
        session.uiState.setValue(new GameSessionState());
    }

    /** Ends the game session: the state loses its active game, retrying if another writer got in between. */
    private static final void closeGame(MutableStateFlow stateFlow) {
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, AppUiState.copy((AppUiState) current, null, null, null, null, 7)));
    }
}
