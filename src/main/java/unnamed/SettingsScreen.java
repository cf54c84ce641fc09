package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Settings section: under its title, a row of the SettingsTab entries (wrapped where narrow),
 * the selected one filled, and the selected tab of SettingsViewModel's state: the app version
 * (General), the renderers and wrappers the device offers (Graphics), the storage card (Storage) and
 * the device facts (Device). The storage card asks for the reset, confirmed or cancelled in a row
 * below it. General also lists the languages and Controls the touch presets; Controls' first row
 * opens the controls profile (the Controls section), which then fills the screen.
 */
public final class SettingsScreen {
    /** The label of a renderer choice (GraphicsDriver): the kind past the last numbered one. */
    private static final ContentRenderer RENDERER_LABEL = new ContentRenderer(29);
    /** The label of a wrapper choice (Direct3dWrapper). */
    private static final ContentRenderer WRAPPER_LABEL = new ContentRenderer(24);
    /** The label of a touch preset: its name. */
    private static final ContentRenderer PRESET_LABEL = new ContentRenderer(23);
    private static final ComposableBlock RESET_LABEL = new ComposableBlock(-1760187009, new ContentRenderer(19), false);
    private static final ComposableBlock CANCEL_LABEL = new ComposableBlock(1193552412, new ContentRenderer(20), false);

    private SettingsScreen() {
    }

    public static final void render(ComposeComposer composer) {
        SettingsViewModel viewModel = LibraryScreen.viewModel(SettingsViewModel.class, composer);
        SettingsUiState state = (SettingsUiState) ComposeRuntime.collectAsState(viewModel.stateHolder, composer).getValue();
        Function1 onSelectTab = new StateActionTask(1, viewModel, SettingsViewModel.class, "selectTab", "selectTab(Lunnamed/SettingsTab;)V", 0, 19);
        Function1 onSelectRenderer = new StateActionTask(1, viewModel, SettingsViewModel.class, "selectRenderer",
                "selectRenderer(Lunnamed/GraphicsDriver;)V", 0, 23);
        Function1 onSelectWrapper = new StateActionTask(1, viewModel, SettingsViewModel.class, "selectWrapper",
                "selectWrapper(Lunnamed/Direct3dWrapper;)V", 0, 24);
        Function0 onAskReset = new TaskRunner2(0, viewModel, SettingsViewModel.class, "showResetConfirmation", "showResetConfirmation()V", 0, 24);
        Function0 onCancelReset = new TaskRunner2(0, viewModel, SettingsViewModel.class, "hideResetConfirmation", "hideResetConfirmation()V", 0, 25);
        Function0 onReset = new TaskRunner2(0, viewModel, SettingsViewModel.class, "resetSettings", "resetSettings()V", 0, 26);
        Function1 onSelectLanguage = new StateActionTask(1, viewModel, SettingsViewModel.class, "selectLanguage", "selectLanguage(Lunnamed/AppLanguage;)V", 0, 14);
        Function1 onSelectPreset = new StateActionTask(1, viewModel, SettingsViewModel.class, "selectTouchPreset", "selectTouchPreset(Lunnamed/TouchPreset;)V", 0, 16);
        Function0 onShowControls = new TaskRunner2(0, viewModel, SettingsViewModel.class, "showControls", "showControls()V", 0, 29);
        composer.startReplaceGroup(state.level == SettingsSection.Controls ? 1 : 0);
        if (state.level == SettingsSection.Controls) {
            // Each opening reads the profile and the touch preset anew from their stores, as a new screen would.
            if (composer.rememberedValue() == ComposerConstants.EMPTY) {
                LibraryScreen.viewModel(DownloadController.class, composer).invalidate();
                composer.updateRememberedValue(Boolean.TRUE);
            }
            // The default controls profile (a null key) takes the whole section; back and Done return the tab to its root.
            ControlsUiKt.renderScreen(null, null, new TaskRunner2(0, viewModel, SettingsViewModel.class, "showRoot", "showRoot()V", 0, 22),
                    null, composer, 0, 0);
            composer.endGroup(false);
            return;
        }
        LibraryScreen.renderColumn(composer, () -> {
            LibraryScreen.renderTitle(MatrixUtils.stringResource(R.string.drawer_settings, composer), composer);
            renderTabs(state.tab, onSelectTab, composer);
            // Each tab has its own group, so switching tabs forgets what the last one remembered.
            composer.startReplaceGroup(state.tab.ordinal());
            switch (state.tab) {
                case General:
                    renderText(state.version, composer);
                    for (AppLanguage language : AppLanguage.values()) {
                        renderChoice(language.name(), language, onSelectLanguage, composer);
                    }
                    break;
                case Graphics:
                    for (Object window : state.visibility.windows) {
                        renderChoice((String) RENDERER_LABEL.invoke(window, composer, 0), window, onSelectRenderer, composer);
                    }
                    for (Object mode : state.visibility.modes) {
                        renderChoice((String) WRAPPER_LABEL.invoke(mode, composer, 0), mode, onSelectWrapper, composer);
                    }
                    break;
                case Controls:
                    renderChoice(MatrixUtils.stringResource(R.string.controls_profile_title, composer), null, value -> onShowControls.invoke(), composer);
                    for (TouchPreset preset : TouchPreset.values()) {
                        renderChoice((String) PRESET_LABEL.invoke(preset, composer, 0), preset, onSelectPreset, composer);
                    }
                    break;
                case Storage:
                    new ComposableLambda2(23, state.storage, onAskReset).invoke(composer, 0);
                    break;
                case Device:
                    DeviceStatus device = state.deviceStatus;
                    renderFact(R.string.onboarding_device_name, device.deviceName, composer);
                    renderFact(R.string.onboarding_device_abi, device.primaryAbi, composer);
                    renderFact(R.string.onboarding_device_vulkan, device.vulkanVersion, composer);
                    renderFact(R.string.onboarding_connected_gamepads, String.valueOf(device.gamepads), composer);
                    renderFact(R.string.onboarding_connected_keyboards, String.valueOf(device.keyboards), composer);
                    renderFact(R.string.onboarding_connected_mice, String.valueOf(device.mice), composer);
                    break;
                default:
                    break;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(state.resetConfirmationVisible ? 1 : 0);
            if (state.resetConfirmationVisible) {
                RowPolicy row = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, null), Alignments.CENTER_VERTICALLY, composer, 0);
                Surfaces.layoutNode(composer, row, ModifierCompanion.INSTANCE, () -> {
                    ControlWidgets.filledButton(onReset, null, true, null, null, null, null, null, RESET_LABEL, composer, 0,
                            LibraryScreen.BUTTON_DEFAULTS);
                    ControlWidgets.outlinedButton(onCancelReset, null, true, null, null, null, null, CANCEL_LABEL, composer, 0,
                            LibraryScreen.BUTTON_DEFAULTS);
                });
            }
            composer.endGroup(false);
        });
        composer.endGroup(false);
    }

    /** One pill per tab, named by its entry; the selected one is filled and a tap hands the tab to onSelect. */
    private static final void renderTabs(SettingsTab selected, Function1 onSelect, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        Shape pill = Shapes.rounded(20.0F);
        // The pills wrap to a second line where the width does not hold them all.
        Surfaces.layoutNode(composer, new FlowRows.FlowRowPolicy(8.0F, 8.0F), ModifierCompanion.INSTANCE, () -> {
            for (SettingsTab tab : SettingsTab.entries) {
                Function0 onClick = () -> {
                    onSelect.invoke(tab);
                    return Unit.INSTANCE;
                };
                UiModifier modifier = Clickables.clickable(LayoutModifiers.background(ShapeModifiers.clip(ModifierCompanion.INSTANCE, pill),
                        tab == selected ? colors.secondaryContainer : ColorValue.TRANSPARENT, pill), true, onClick);
                TextKit.text(tab.name(), LayoutModifiers.paddingSymmetric(modifier, 16.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        typography.labelLarge, composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY & ~2);
            }
        });
    }

    /** A full-width row showing label; a tap hands value to onSelect. */
    private static final void renderChoice(String label, Object value, Function1 onSelect, ComposeComposer composer) {
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        Function0 onClick = () -> {
            onSelect.invoke(value);
            return Unit.INSTANCE;
        };
        UiModifier row = Clickables.clickable(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), true, onClick);
        TextKit.text(label, LayoutModifiers.paddingSymmetric(row, 16.0F, 12.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                typography.bodyLarge, composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY & ~2);
    }

    /** "label: value", with the unavailable text while value is unknown. */
    private static final void renderFact(int label, String value, ComposeComposer composer) {
        String shown = value != null ? value : MatrixUtils.stringResource(R.string.value_unavailable, composer);
        renderText(MatrixUtils.stringResource(label, composer) + ": " + shown, composer);
    }

    private static final void renderText(String text, ComposeComposer composer) {
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        TextKit.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY);
    }
}
