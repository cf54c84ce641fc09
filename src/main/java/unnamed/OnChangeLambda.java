/*
 * Fills a grid scope with the controls profile screen, top to bottom, each fixed item under a
 * string key and each mapping list as a run of indexed items. The three mapping lists share one
 * configRequest and one action callback but differ in their source list, their selection state and
 * the kind number handed to ControlMappingContent (0 buttons, 1 keys, 2 axes). Nothing is drawn
 * when invoke runs; the item lambdas run later, when the grid composes them, and read the fields
 * captured at construction.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The items of the controls profile section's list: the title with the done button, the card that
 * opens the touch layout editor, then the gamepad button, keyboard key and analog axis mappings,
 * each under its header, and the reset button. Each mapping list keeps its own selected row in a
 * state of its own (buttonSelection, keySelection, axisSelection); a mapping row hands action the
 * profile change it makes.
 */
public final class OnChangeLambda implements Function1 {
    public final Function0 onBack;
    public final String title;
    public final SettingsState settingsState;
    public final Function0 onSwitchMode;
    public final ConfigRequest configRequest;
    public final MutableState buttonSelection;
    public final Function1 action;
    public final MutableState keySelection;
    public final MutableState axisSelection;
    public final Function0 onReset;

    public OnChangeLambda(Function0 onBack, String title, SettingsState settingsState, Function0 onSwitchMode, ConfigRequest configRequest,
            MutableState buttonSelection, Function1 action, MutableState keySelection, MutableState axisSelection, Function0 onReset) {
        this.onBack = onBack;
        this.title = title;
        this.settingsState = settingsState;
        this.onSwitchMode = onSwitchMode;
        this.configRequest = configRequest;
        this.buttonSelection = buttonSelection;
        this.action = action;
        this.keySelection = keySelection;
        this.axisSelection = axisSelection;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        GridScope scope = (GridScope) scopeArg;
        scope.item("title", null, null, (Function3) (item, composerArg, changed) -> {
            ComposeComposer composer = (ComposeComposer) composerArg;
            // A null title falls back to the controls_profile_title string resource, so callers
            // may leave it out.
            String heading = title != null ? title : MatrixUtils.stringResource(R.string.controls_profile_title, composer);
            // spaceBetween puts the bold heading at the start and the back button at the end of
            // the full-width row.
            Surfaces.layoutNode(composer, RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.CENTER_VERTICALLY, composer, 0),
                    Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> {
                        TextKit.text(heading, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                                AppTypography.DEFAULT.titleLarge, composer, 0, 0, 0x3FFFE & ~(64 | 131072));
                        ControlWidgets.outlinedButton(onBack, null, true, null, null, null, null, (Function3) Slots.noTrailing, composer, 0,
                                2 | 8 | 16 | 32 | 64);
                    });
            return Unit.INSTANCE;
        });
        scope.item("touch_layout", null, null, (Function3) (item, composerArg, changed) -> {
            ComposeComposer composer = (ComposeComposer) composerArg;
            ControlsUiKt.renderLabelRow(MatrixUtils.stringResource(R.string.controls_touch_editor_title, composer),
                    MatrixUtils.stringResource(R.string.controls_touch_editor_description, composer), false, onSwitchMode, Slots.noLabel,
                    composer, 0);
            return Unit.INSTANCE;
        });
        header(scope, "gamepad_header", R.string.controls_gamepad_mapping_title);
        // The item count comes from the same ButtonKey.values() the content receives, so every
        // index the grid asks for has a key; the count and the list must stay the same length.
        scope.items(ButtonKey.values().length, null, null, null,
                new ControlMappingContent(Arrays.asList(ButtonKey.values()), configRequest, buttonSelection, action, 0));
        header(scope, "keyboard_header", R.string.controls_keyboard_mapping_title);
        // Keyboard rows keep their own keySelection, separate from buttonSelection, so selecting a
        // row in one list does not move the selection in the other.
        scope.items(ControlsUiKt.gamepadKeyCodes.size(), null, null, null,
                new ControlMappingContent(ControlsUiKt.gamepadKeyCodes, configRequest, keySelection, action, 1));
        header(scope, "analog_header", R.string.controls_analog_settings_title);
        // AxisKey.ENTRIES is both the count and the content list here, with axisSelection as the
        // third independent selection.
        scope.items(AxisKey.ENTRIES.size(), null, null, null, new ControlMappingContent(AxisKey.ENTRIES, configRequest, axisSelection, action, 2));
        // The last item of the grid: a full-width button that runs onReset.
        scope.item("reset", null, null, (Function3) (item, composerArg, changed) -> {
            ComposeComposer composer = (ComposeComposer) composerArg;
            ControlWidgets.outlinedButton(onReset, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), true, null, null, null, null,
                    (Function3) Slots.noContent, composer, 0, 8 | 16 | 32 | 64);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** A section header item of key with the string titleRes. */
    private static void header(GridScope scope, String key, int titleRes) {
        // The title string is resolved inside the item lambda, at composition time, because
        // stringResource needs the composer.
        scope.item(key, null, null, (Function3) (item, composerArg, changed) -> {
            ComposeComposer composer = (ComposeComposer) composerArg;
            ControlsUiKt.renderSectionHeader(MatrixUtils.stringResource(titleRes, composer), false, true, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
