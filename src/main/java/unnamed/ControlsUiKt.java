/*
 * Builds the on-screen controls settings UI as composable functions that drive a ComposeComposer,
 * and provides plain text labels for axes, buttons and key codes. renderScreen is the entry point.
 * It resolves a DownloadController, collects its uiState and shows a spinner until the state's key
 * matches the requested one. It then shows either renderControlsSection or
 * renderTouchButtonEditor, depending on a saveable editorMode, and passes method references on the
 * controller down as callbacks. Each render function opens a restart group, builds a change mask,
 * then either emits its nodes or skips them; on its normal path it closes the group and registers
 * a block that re-runs it with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.normebex.emucorep.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ControlsUiKt {
    /**
     * Fixed, ordered list of fourteen Android key codes. Codes 19 through 22 are the ones keyLabel
     * draws as arrow glyphs; every other code here is labelled through KeyEvent.keyCodeToString.
     */
    public static final List gamepadKeyCodes = InfoBase.asList(new Integer[]{51, 29, 47, 32, 19, 20, 21, 22, 62, 66, 111, 59, 113, 57});
    /**
     * Puts the gamepad codes first and appends seven more. The distinct pass drops any repeat, so
     * a code that appears in both lists is kept only once.
     */
    public static final List extendedKeyCodes = ListUtils.distinct(ListUtils.plus(ControlsUiKt.gamepadKeyCodes, InfoBase.asList(new Integer[]{45, 33, 46, 34, 31, 50, 61})));

    /**
     * Full-width row whose label takes all the width the switch leaves. The switch gets checked
     * and action directly and holds no state of its own, so it only shows a new position after the
     * caller passes a new checked value.
     */
    public static final void renderToggleRow(String str, boolean checked, Function1 action, ComposeComposer composeComposer, int i) {
        composeComposer.startRestartGroup(470046455);
        // Each argument owns a 3-bit slot in the mask: str uses bits 2/4, checked uses 16/32 and
        // action uses 128/256. The higher bit of a slot means changed and the lower bit means
        // unchanged. Any bits the caller already set in i are kept.
        int i2 = i | (composeComposer.changed(str) ? 4 : 2) | (composeComposer.changed(checked) ? 32 : 16) | (composeComposer.changedInstance(action) ? 256 : 128);
        // Worked case: str, checked and action all report unchanged and the caller set no bits.
        // Then i2 is 2|16|128 = 146, so (i2 & 147) == 146 and the second argument is false. This
        // is the only way to reach the skip path.
        if (composeComposer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            UiModifier fillMaxWidth = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.CENTER_VERTICALLY, composeComposer, 48);
            int hashCode = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap localValues = composeComposer.currentCompositionLocalScope();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composeComposer, fillMaxWidth);
            ComposeNodes.node.getClass();
            NodeFactory nodeFactory = ComposeNodeProps.constructor;
            // Reuses the existing layout node during recomposition and creates one only while
            // inserting. Children emitted after the setters below attach to this node until
            // endGroup(true) closes it.
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(nodeFactory);
            } else {
                composeComposer.useNode();
            }
            // Applies the row policy, composition locals, key hash and materialized modifier to
            // the node before any child text or switch is emitted.
            Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, rowPolicy);
            Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues);
            Updater.set(ComposeNodeProps.setCompositeKeyHash, composeComposer, Integer.valueOf(hashCode));
            Updater.init(composeComposer, ComposeNodeProps.applyNode);
            Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize);
            // i2 & 14 hands str's change slot to the text call so that call can skip as well. The
            // weight of 1 with fill=true makes the label take up the slack, which pushes the
            // switch to the end.
            TextKit.text(str, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer, i2 & 14, 0, 262140);
            // (i2 >> 3) & 126 moves the checked and action slots (masks 112 and 896) down into the
            // switch's first two slots (14 and 112). The switch then sees the same change state as
            // this row.
            SwitchKt.toggle(checked, action, null, false, null, composeComposer, (i2 >> 3) & 126);
            composeComposer.endGroup(true);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The re-run block stores the caller's original mask i, not i2, so every restart
            // computes the change bits again from scratch.
            scopeUpdateEndRestartGroup.block = new ToggleRowUpdate(str, checked, action, i, 0);
        }
    }

    /**
     * Rounded, tinted card that holds a slider row built by SliderRowUpdate. The touch editor
     * passes a rounded percentage as i, a formatted label as str, and fixed integer pairs as i2
     * and i3 (55/180, 20/100 and 65/160).
     */
    public static final void renderSliderRow(int i, String str, int i2, int i3, Function1 action, ComposeComposer composeComposer, int i4) {
        composeComposer.startRestartGroup(-1062115188);
        // Only i, str and action are compared here; the slots for i2 and i3 come solely from the
        // caller's i4. The editor passes 3456 = 384 | 3072, which fills both slots. With the other
        // three arguments unchanged, (i5 & 9363) is then 2+16+128+1024+8192 = 9362 and the card
        // can skip.
        int i5 = i4 | (composeComposer.changed(i) ? 4 : 2) | (composeComposer.changed(str) ? 32 : 16) | (composeComposer.changedInstance(action) ? 16384 : 8192);
        if (composeComposer.shouldExecute(i5 & 1, (i5 & 9363) != 9362)) {
            UiModifier modifierPadding = LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 0.0f, 7.0f, 0.0f, 0.0f, 13);
            long color = ColorLiterals.colorOf(3859879973L);
            // The content lambda captures all five row values, so the card body is rebuilt from
            // the current arguments on each pass through this branch.
            SurfaceKt.surface(modifierPadding, Shapes.rounded(16.0f), color, 0L, 0.0f, 0.0f, null, ComposeRuntime.composableLambda(413779025, new SliderRowUpdate(i, i2, action, str, i3), composeComposer), composeComposer, 12583302, 120);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-runs with the caller's i4, so the fixed slots for the two bounds carry over
            // unchanged.
            scopeUpdateEndRestartGroup.block = new SliderRowUpdate(i, str, i2, i3, action, i4);
        }
    }

    /**
     * Lays out the settings list for one SettingsState inside a full-size card. The card uses 8 of
     * side padding, 24 at the bottom, the largest theme size at the top and 14 between items. All
     * content comes from one OnChangeLambda that receives every argument plus three saveable
     * states.
     */
    public static final void renderControlsSection(SettingsState settingsState, String str, Function1 action, Function0 onReset, Function0 onSwitchMode, Function0 onBack, ComposeComposer composeComposer, int i) {
        int i2;
        composeComposer.startRestartGroup(919143499);
        // A slot that is already non-zero in i means the caller has settled that argument, so it
        // is not compared again. For settingsState, bit 8 in its slot selects comparison by
        // instance (changedInstance) over comparison by value (changed).
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composeComposer.changed(settingsState) : composeComposer.changedInstance(settingsState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composeComposer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composeComposer.changedInstance(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composeComposer.changedInstance(onReset) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composeComposer.changedInstance(onSwitchMode) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composeComposer.changedInstance(onBack) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low "unchanged" bit of all six slots. The body may only be
        // skipped when every argument reports unchanged, which gives 74898.
        if (composeComposer.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            // Three saveable states with empty key arrays, created in a fixed order. Remembered
            // values are read by position, so reordering these blocks would hand each read the
            // wrong value. Each factory (Options 13, 14 and 15) is remembered once through the
            // EMPTY sentinel, so rememberSaveable gets the same factory on every pass.
            Object[] menuKeys = new Object[0];
            Object objRememberedValue = composeComposer.rememberedValue();
            Object activationStore = ComposerConstants.EMPTY;
            if (objRememberedValue == activationStore) {
                objRememberedValue = new Options(13);
                composeComposer.updateRememberedValue(objRememberedValue);
            }
            MutableState menuState = (MutableState) SaveableKit.rememberSaveable(menuKeys, (Function0) objRememberedValue, composeComposer);
            Object[] dialogKeys = new Object[0];
            Object objRememberedValue2 = composeComposer.rememberedValue();
            if (objRememberedValue2 == activationStore) {
                objRememberedValue2 = new Options(14);
                composeComposer.updateRememberedValue(objRememberedValue2);
            }
            MutableState dialogState = (MutableState) SaveableKit.rememberSaveable(dialogKeys, (Function0) objRememberedValue2, composeComposer);
            Object[] editKeys = new Object[0];
            Object objRememberedValue3 = composeComposer.rememberedValue();
            if (objRememberedValue3 == activationStore) {
                objRememberedValue3 = new Options(15);
                composeComposer.updateRememberedValue(objRememberedValue3);
            }
            MutableState editState = (MutableState) SaveableKit.rememberSaveable(editKeys, (Function0) objRememberedValue3, composeComposer);
            // configRequest is taken from the state and tested on its own below, so a new layout
            // instance rebuilds the content lambda even if the state slot reports unchanged.
            ConfigRequest configRequest = settingsState.layout;
            UiModifier palette = Sizing.FILL_MAX_SIZE;
            float largestDp = LayoutSizes.largestThemeSize(composeComposer);
            PaddingValues paddingValues = new PaddingValues(8.0f, largestDp, 8.0f, 24.0f);
            SpacedArrangement cornerSpec = new SpacedArrangement(14.0f, true, new CommonLambda(1));
            // Rebuilds the content lambda when any captured input changed. Each (i2 & mask) ==
            // value test is a slot reporting changed, for example 131072 for onBack, 32 for str
            // and 256 for action. configRequest and the three states have no slot, so they are
            // compared directly.
            boolean z = (458752 & i2) == 131072 | ((i2 & 112) == 32) | ((i2 & 14) == 4 || ((i2 & 8) != 0 && composeComposer.changedInstance(settingsState))) | ((57344 & i2) == 16384) | composeComposer.changedInstance(configRequest) | composeComposer.changed(menuState) | ((i2 & 896) == 256) | composeComposer.changed(dialogState) | composeComposer.changed(editState) | ((i2 & 7168) == 2048);
            Object objRememberedValue4 = composeComposer.rememberedValue();
            // The lambda is also built on first composition, when the remembered slot still holds
            // the EMPTY sentinel.
            if (z || objRememberedValue4 == activationStore) {
                Object onChangeLambda = new OnChangeLambda(onBack, str, settingsState, onSwitchMode, configRequest, menuState, action, dialogState, editState, onReset);
                composeComposer.updateRememberedValue(onChangeLambda);
                objRememberedValue4 = onChangeLambda;
            }
            // The card receives the remembered lambda, so it sees the same instance until one of
            // the inputs tested above changes.
            DurationOps2.card(palette, null, paddingValues, cornerSpec, null, null, false, null, (Function1) objRememberedValue4, composeComposer, 24582);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-runs with the caller's original mask i, so the change bits are computed again on
            // restart.
            scopeUpdateEndRestartGroup.block = new ComposeCallAdapter(settingsState, str, action, onReset, onSwitchMode, onBack, i, 1);
        }
    }

    /**
     * Entry point for the controls screen. Bit 1 of i2 marks str as defaulted and bit 2 marks str2
     * as defaulted; a defaulted string becomes null. downloadController is always replaced by a
     * view model taken from the current ViewModelStoreOwner unless the defaults are being skipped.
     */
    public static final void renderScreen(String str, String str2, Function0 onBack, DownloadController downloadController, ComposeComposer composeComposer, int i, int i2) {
        // Calling getClass on onBack makes a null onBack fail here with a NullPointerException,
        // before any group is opened.
        onBack.getClass();
        composeComposer.startRestartGroup(1977841353);
        // Example: a call with i2 = 3 fills both string slots (6 and 48), so neither string is
        // compared and both are later reset to null.
        int strDefault = i2 & 1;
        int i3;
        String currentStr;
        if (strDefault != 0) {
            i3 = i | 6;
            currentStr = str;
        } else if ((i & 6) == 0) {
            currentStr = str;
            i3 = (composeComposer.changed(str) ? 4 : 2) | i;
        } else {
            currentStr = str;
            i3 = i;
        }
        int str2Default = i2 & 2;
        String currentStr2;
        if (str2Default != 0) {
            i3 |= 48;
            currentStr2 = str2;
        } else if ((i & 48) == 0) {
            currentStr2 = str2;
            i3 |= composeComposer.changed(str2) ? 32 : 16;
        } else {
            currentStr2 = str2;
        }
        if ((i & 384) == 0) {
            i3 |= composeComposer.changedInstance(onBack) ? 256 : 128;
        }
        // An empty controller slot is marked as 1024, and i4 clears it again below, so the
        // controller argument never feeds the skip decision through its slot.
        if ((i & 3072) == 0) {
            i3 |= 1024;
        }
        DownloadController result;
        // 1171 covers bit 0 and the low bit of the first four slots. 1170 means both strings,
        // onBack and the controller all count as unchanged.
        if (composeComposer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            composeComposer.startDefaults();
            int i4;
            DownloadController controller;
            // When bit 0 is set and the defaults are still valid, the passed controller is reused
            // and the strings keep the values they were given. Otherwise defaults are recomputed
            // and the controller comes from the view-model store.
            if ((i & 1) != 0 && !composeComposer.getDefaultsInvalid()) {
                composeComposer.skipToGroupEnd();
                // -7169 is ~7168, which clears the controller's three slot bits (1024, 2048 and
                // 4096). Masks later derived from i4 therefore say nothing about the controller.
                i4 = i3 & (-7169);
                controller = downloadController;
            } else {
                if (strDefault != 0) {
                    currentStr = null;
                }
                if (str2Default != 0) {
                    currentStr2 = null;
                }
                // Without a ViewModelStoreOwner no controller can be obtained, so the method logs
                // the problem and returns before drawing anything.
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composeComposer);
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = StateKit.defaultExtras(owner);
                // Gets the controller through the owner's view-model store, using the owner's
                // default creation extras.
                controller = (DownloadController) MatrixUtils.viewModel(Reflection.kotlinClass(DownloadController.class), owner, null, extras, composeComposer);
                i4 = i3 & (-7169);
            }
            composeComposer.endDefaults();
            // uiState is read as composition state, so each new value of controller.uiState
            // recomposes this function and re-runs the checks below.
            ValueState uiState = ComposeRuntime.collectAsState(controller.uiState, composeComposer);
            // editorMode is saveable and takes currentStr as its only key. This differs from the
            // key-less states in renderControlsSection.
            Object[] objArr = {currentStr};
            Object objRememberedValue = composeComposer.rememberedValue();
            Object activationStore = ComposerConstants.EMPTY;
            if (objRememberedValue == activationStore) {
                objRememberedValue = new Options(17);
                composeComposer.updateRememberedValue(objRememberedValue);
            }
            MutableState editorMode = (MutableState) SaveableKit.rememberSaveable(objArr, (Function0) objRememberedValue, composeComposer);
            // The effect block is rebuilt when the controller instance changes or str's slot
            // reports changed (value 4). The effect itself is keyed on currentStr, so a new key
            // starts it again.
            boolean zChangedInstance = composeComposer.changedInstance(controller) | ((i4 & 14) == 4);
            Object objRememberedValue2 = composeComposer.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == activationStore) {
                objRememberedValue2 = new SuspendLambdaImpl(controller, currentStr, null, 4);
                composeComposer.updateRememberedValue(objRememberedValue2);
            }
            Effects.launchedEffect1((Function2) objRememberedValue2, composeComposer, currentStr);
            // While the state reports isWriting, an action button is drawn that calls
            // controller.dismissWriteError. Its content is a WriteErrorConfirm bound to the same
            // controller.
            if (((SettingsState) uiState.getValue()).isWriting) {
                composeComposer.startReplaceGroup(-784149685);
                boolean zChangedInstance2 = composeComposer.changedInstance(controller);
                Object objRememberedValue3 = composeComposer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue3 == activationStore) {
                    objRememberedValue3 = new ActionReference(0, controller, DownloadController.class, "dismissWriteError", "dismissWriteError()V", 0, 5);
                    composeComposer.updateRememberedValue(objRememberedValue3);
                }
                ComposeUi.actionButton((Function0) ((FunctionReferenceBase) objRememberedValue3), ComposeRuntime.composableLambda(341726229, new WriteErrorConfirm(controller), composeComposer), null, null, null, Slots.noIcon, Slots.noLabel, 0L, null, composeComposer, 1769520, 412);
                composeComposer.endGroup(false);
            } else {
                // An empty replace group keeps the group structure the same whether or not the
                // write prompt is shown.
                composeComposer.startReplaceGroup(-783699751);
                composeComposer.endGroup(false);
            }
            // The rest of the screen is drawn only once the state belongs to currentStr. While
            // loading, or while state.key still differs (for example, still the previous key just
            // after currentStr changed), a centred circular progress indicator is drawn instead.
            if (((SettingsState) uiState.getValue()).loading || !Checks.sameValue(((SettingsState) uiState.getValue()).key, currentStr)) {
                composeComposer.startReplaceGroup(-783644261);
                UiModifier palette = Sizing.FILL_MAX_SIZE;
                MeasurePolicy columnPolicy = BoxLayout.policy(Alignments.CENTER, false);
                int hashCode = Long.hashCode(composeComposer.compoundKeyHash);
                CompositionLocalMap localValues = composeComposer.currentCompositionLocalScope();
                UiModifier modifierMaterialize = ModifierMaterializer.materialize(composeComposer, palette);
                ComposeNodes.node.getClass();
                NodeFactory nodeFactory = ComposeNodeProps.constructor;
                composeComposer.startReusableNode();
                if (composeComposer.inserting) {
                    composeComposer.createNode(nodeFactory);
                } else {
                    composeComposer.useNode();
                }
                Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, columnPolicy);
                Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues);
                Updater.set(ComposeNodeProps.setCompositeKeyHash, composeComposer, Integer.valueOf(hashCode));
                Updater.init(composeComposer, ComposeNodeProps.applyNode);
                Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize);
                Progress.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composeComposer, 0, 63);
                composeComposer.endGroup(true);
                composeComposer.endGroup(false);
                // This branch closes its own restart group and returns, so the shared registration
                // at the end of the method is never reached. It therefore registers its own
                // ScreenUpdate here, with 0 as the last argument.
                RestartScope scopeUpdate = composeComposer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new ScreenUpdate(currentStr, currentStr2, onBack, controller, i, i2, 0);
                    return;
                }
                return;
            }
            composeComposer.startReplaceGroup(-783492423);
            composeComposer.endGroup(false);
            // Chooses between the two editors from the saveable mode: EditorMode.TouchLayout shows
            // the touch button editor, and any other mode shows the settings section.
            if (((EditorMode) editorMode.getValue()) == EditorMode.TouchLayout) {
                composeComposer.startReplaceGroup(-783434050);
                ConfigRequest configRequest = ((SettingsState) uiState.getValue()).layout;
                TouchPreset touchPreset = ((SettingsState) uiState.getValue()).touchPreset;
                boolean zIsShowGrid = ((SettingsState) uiState.getValue()).isShowGrid;
                boolean zChangedInstance3 = composeComposer.changedInstance(controller);
                Object objRememberedValue4 = composeComposer.rememberedValue();
                if (zChangedInstance3 || objRememberedValue4 == activationStore) {
                    // Remembers a reference to controller.update, rebuilt only when the controller
                    // instance changes. The settings branch below keeps its own separate
                    // reference.
                    objRememberedValue4 = new StateActionHandler(1, controller, DownloadController.class, "update", "update(Lkotlin/jvm/functions/Function1;)V", 0, 9);
                    composeComposer.updateRememberedValue(objRememberedValue4);
                }
                Function1 onUpdate = (Function1) ((FunctionReferenceBase) objRememberedValue4);
                boolean zChanged = composeComposer.changed(editorMode);
                Object objRememberedValue5 = composeComposer.rememberedValue();
                if (zChanged || objRememberedValue5 == activationStore) {
                    // The editor's onBack is a StateWriter bound to editorMode; the screen's own
                    // onBack is not passed to the editor.
                    objRememberedValue5 = new StateWriter(editorMode, 7);
                    composeComposer.updateRememberedValue(objRememberedValue5);
                }
                // (i4 << 3) & 896 moves str2's slot (112) up into the editor's third slot (896),
                // where the editor takes the same string as str.
                renderTouchButtonEditor(configRequest, touchPreset, currentStr2, zIsShowGrid, onUpdate, (Function0) objRememberedValue5, composeComposer, (i4 << 3) & 896);
                composeComposer.endGroup(false);
                result = controller;
            } else {
                composeComposer.startReplaceGroup(-783114688);
                // The back handler here is given the screen's onBack. (i4 >> 3) & 112 moves
                // onBack's slot (896) into the handler's second slot.
                OnboardingScreens.backHandler(false, onBack, composeComposer, (i4 >> 3) & 112, 1);
                SettingsState state = (SettingsState) uiState.getValue();
                boolean zChangedInstance4 = composeComposer.changedInstance(controller);
                Object objRememberedValue6 = composeComposer.rememberedValue();
                if (zChangedInstance4 || objRememberedValue6 == activationStore) {
                    objRememberedValue6 = new StateActionHandler(1, controller, DownloadController.class, "update", "update(Lkotlin/jvm/functions/Function1;)V", 0, 10);
                    composeComposer.updateRememberedValue(objRememberedValue6);
                }
                Function1 onUpdate = (Function1) ((FunctionReferenceBase) objRememberedValue6);
                boolean zChangedInstance5 = composeComposer.changedInstance(controller);
                Object objRememberedValue7 = composeComposer.rememberedValue();
                if (zChangedInstance5 || objRememberedValue7 == activationStore) {
                    // The section's onReset is a reference to controller.reset, remembered per
                    // controller instance.
                    objRememberedValue7 = new ActionReference(0, controller, DownloadController.class, "reset", "reset()V", 0, 7);
                    composeComposer.updateRememberedValue(objRememberedValue7);
                }
                result = controller;
                Function0 onReset = (Function0) ((FunctionReferenceBase) objRememberedValue7);
                boolean zChanged2 = composeComposer.changed(editorMode);
                Object objRememberedValue8 = composeComposer.rememberedValue();
                if (zChanged2 || objRememberedValue8 == activationStore) {
                    // The section's onSwitchMode is a StateWriter bound to editorMode. This is the
                    // only path shown here that leaves the settings section for the editor.
                    objRememberedValue8 = new StateWriter(editorMode, 8);
                    composeComposer.updateRememberedValue(objRememberedValue8);
                }
                // Flag example: i4 & 112 passes str2's slot unchanged into the section's str slot.
                // (i4 << 9) & 458752 moves onBack's slot 896 up to slot mask 458752, the sixth
                // parameter.
                renderControlsSection(state, currentStr2, onUpdate, onReset, (Function0) objRememberedValue8, onBack, composeComposer, (i4 & 112) | ((i4 << 9) & 458752));
                composeComposer.endGroup(false);
            }
        } else {
            composeComposer.skipToGroupEnd();
            result = downloadController;
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Normal-path registration. It stores result, which is the controller actually used or
            // the passed one when the body was skipped.
            scopeUpdateEndRestartGroup.block = new ScreenUpdate(currentStr, currentStr2, onBack, result, i, i2, 1);
        }
    }

    /**
     * Full-width rounded button with the theme's surface colour as a brush and a 1-wide border in
     * the theme's border colour. Its content, LabelRowContent, draws both strings, the selected
     * flag and the caller's content slot.
     */
    public static final void renderLabelRow(String str, String str2, boolean selected, Function0 onClick, Function2 content, ComposeComposer composeComposer, int i) {
        composeComposer.startRestartGroup(-267237805);
        // content has no change bits computed here. Its slot (8192/16384) comes only from the
        // caller's i, so unless the caller sets bit 8192, (i2 & 9363) never equals 9362 and the
        // row is always redrawn.
        int i2 = i | (composeComposer.changed(str) ? 4 : 2) | (composeComposer.changed(str2) ? 32 : 16) | (composeComposer.changed(selected) ? 256 : 128) | (composeComposer.changedInstance(onClick) ? 2048 : 1024);
        if (composeComposer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            UiModifier fillMaxWidth = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            Shape corners = Shapes.rounded(16.0f);
            LocalProvider logger3 = ThemeHolder.LocalTheme;
            // (i2 >> 9) & 14 moves onClick's slot (mask 7168) into the button's first slot. The
            // theme is read twice, once for the brush and once for the border colour.
            ButtonKt.button(onClick, fillMaxWidth, false, corners, ColorUtils.toBrush(((ThemeColors) composeComposer.consume(logger3)).surfaceColor, composeComposer), null, UiKit.borderStroke(1.0f, ((ThemeColors) composeComposer.consume(logger3)).borderColor), ComposeRuntime.composableLambda(-116139064, new LabelRowContent(selected, content, str, str2), composeComposer), composeComposer, ((i2 >> 9) & 14) | 0x6000030);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new LabelRowUpdate(str, str2, selected, onClick, content, i);
        }
    }

    /**
     * Wraps DialogKt.dialog with a title lambda built from str. selected and onClick are handed
     * straight to the dialog as its first two arguments.
     */
    public static final void renderDialog(String str, boolean selected, Function0 onClick, ComposeComposer composeComposer, int i) {
        composeComposer.startRestartGroup(-1600392520);
        int i2 = i | (composeComposer.changed(str) ? 4 : 2) | (composeComposer.changed(selected) ? 32 : 16) | (composeComposer.changedInstance(onClick) ? 256 : 128);
        if (composeComposer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Function2 title = ComposeRuntime.composableLambda(1427100709, new TitleLambda(str, 2, (byte) 0), composeComposer);
            int i3 = i2 >> 3;
            // i3 = i2 >> 3 moves the selected and onClick slots into slots 14 and 112. 384 fills
            // the title slot, because the title lambda is produced freshly by this call.
            DialogKt.dialog(selected, onClick, title, null, false, null, null, null, null, null, null, composeComposer, (i3 & 14) | 384 | (i3 & 112), 4088);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores the caller's mask i for the restart, with 1 as the variant argument of
            // DialogUpdate.
            scopeUpdateEndRestartGroup.block = new DialogUpdate(str, selected, onClick, i, 1);
        }
    }

    /**
     * Column with a header row (label on the left, value text str2 on the right) above a slider.
     * The slider takes f, range and action unchanged, so clamping f to range is left to the
     * slider.
     */
    public static final void renderSlider(String str, float f, ClosedFloatingPointRange range, String str2, Function1 action, ComposeComposer composeComposer, int i) {
        composeComposer.startRestartGroup(-1904438492);
        // All five arguments are compared. range is compared by value with changed, so an equal
        // range built again on each call does not trigger a redraw.
        int i2 = i | (composeComposer.changed(str) ? 4 : 2) | (composeComposer.changed(f) ? 32 : 16) | (composeComposer.changed(range) ? 256 : 128) | (composeComposer.changed(str2) ? 2048 : 1024) | (composeComposer.changedInstance(action) ? 16384 : 8192);
        if (composeComposer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // The outer column node is opened first; the header row is nested inside it, and the
            // slider is added after the row closes.
            ColumnPolicy style = StyleCache.rememberStyle(Arrangements.center, Alignments.START, composeComposer, 0);
            int hashCode = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap localValues = composeComposer.currentCompositionLocalScope();
            ModifierCompanion companion = ModifierCompanion.Default;
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composeComposer, companion);
            ComposeNodes.node.getClass();
            NodeFactory nodeFactory = ComposeNodeProps.constructor;
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(nodeFactory);
            } else {
                composeComposer.useNode();
            }
            Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, style);
            Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues);
            Updater.set(ComposeNodeProps.setCompositeKeyHash, composeComposer, Integer.valueOf(hashCode));
            Updater.init(composeComposer, ComposeNodeProps.applyNode);
            Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.CENTER_VERTICALLY, composeComposer, 48);
            int hashCode2 = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap localValues2 = composeComposer.currentCompositionLocalScope();
            UiModifier modifierMaterialize2 = ModifierMaterializer.materialize(composeComposer, companion);
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(nodeFactory);
            } else {
                composeComposer.useNode();
            }
            Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, rowPolicy);
            Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues2);
            // For the nested row, the key hash update and the applyNode step go through the single
            // updateKeyAndBlock call instead of the separate set and init used for the outer node.
            Updater.updateKeyAndBlock(hashCode2, composeComposer, ComposeNodeProps.setCompositeKeyHash, composeComposer, ComposeNodeProps.applyNode);
            Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize2);
            // The label takes the row's slack through weight 1 and uses the theme's bodyMedium
            // style, which keeps the value text pinned to the right edge.
            TextKit.text(str, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composeComposer.consume(LocalTypography.current)).bodyMedium, composeComposer, i2 & 14, 0, 131068);
            long j = ((ThemeColors) composeComposer.consume(ThemeHolder.LocalTheme)).accentColor;
            FontWeight fontWeight = FontWeight.Bold;
            int i3 = i2 >> 9;
            // i3 = i2 >> 9 moves str2's slot (mask 7168) to slot 14. The value text is bold and
            // uses the theme's accent colour.
            TextKit.text(str2, null, j, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composeComposer, (i3 & 14) | 1572864, 0, 262074);
            // Closes the header row; the slider below belongs to the outer column.
            composeComposer.endGroup(true);
            // Flag example: (i2 >> 3) & 14 moves f's slot, (i3 & 112) moves action's slot (57344
            // >> 9), and (i2 << 6) & 57344 moves range's slot (896 << 6) into the slider's fifth
            // slot.
            SliderKt.slider(f, action, null, false, range, null, null, composeComposer, ((i2 >> 3) & 14) | (i3 & 112) | (57344 & (i2 << 6)));
            // Closes the outer column opened before the header row.
            composeComposer.endGroup(true);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SliderUpdate(str, f, range, str2, action, i);
        }
    }

    /**
     * Full-width surface with corners rounded by 18, coloured with the theme's textColor. Its
     * content, SectionHeaderUpdate, takes str, enabled and checked, in that order.
     */
    public static final void renderSectionHeader(String str, boolean checked, boolean enabled, ComposeComposer composeComposer, int i) {
        composeComposer.startRestartGroup(-926319693);
        int i2 = i | (composeComposer.changed(str) ? 4 : 2) | (composeComposer.changed(checked) ? 32 : 16) | (composeComposer.changed(enabled) ? 256 : 128);
        if (composeComposer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            SurfaceKt.surface(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Shapes.rounded(18.0f), ((ThemeColors) composeComposer.consume(ThemeHolder.LocalTheme)).textColor, 0L, 0.0f, 0.0f, null, ComposeRuntime.composableLambda(-508296840, new SectionHeaderUpdate(str, enabled, checked), composeComposer), composeComposer, 12582918, 120);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block takes the arguments in the declared order (str, checked, enabled)
            // together with the caller's mask.
            scopeUpdateEndRestartGroup.block = new SectionHeaderUpdate(str, checked, enabled, i);
        }
    }

    /**
     * Row spaced by 10, with an icon tinted in the theme's accent colour followed by a string
     * resource drawn in medium weight with the labelLarge style.
     */
    public static final void renderIconLabel(IconVector icon, int labelRes, ComposeComposer composeComposer, int i2) {
        composeComposer.startRestartGroup(-1994638926);
        // Only two slots are in use, so the skip test uses mask 19 (bit 0 plus 2 and 16) and
        // matches 18 when both icon and labelRes report unchanged.
        int i3 = i2 | (composeComposer.changed(icon) ? 4 : 2) | (composeComposer.changed(labelRes) ? 32 : 16);
        if (composeComposer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY, composeComposer, 54);
            int hashCode = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap localValues = composeComposer.currentCompositionLocalScope();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composeComposer, ModifierCompanion.INSTANCE);
            ComposeNodes.node.getClass();
            NodeFactory nodeFactory = ComposeNodeProps.constructor;
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(nodeFactory);
            } else {
                composeComposer.useNode();
            }
            Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, rowPolicy);
            Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues);
            Updater.set(ComposeNodeProps.setCompositeKeyHash, composeComposer, Integer.valueOf(hashCode));
            Updater.init(composeComposer, ComposeNodeProps.applyNode);
            Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize);
            IconKit.icon(icon, null, null, ((ThemeColors) composeComposer.consume(ThemeHolder.LocalTheme)).accentColor, composeComposer, (i3 & 14) | 48, 4);
            // The label is resolved from labelRes on every pass, so a locale change is picked up
            // without any extra state.
            String stringOf = MatrixUtils.stringOf(labelRes, composeComposer);
            TextStyle labelStyle = ((AppTypography) composeComposer.consume(LocalTypography.current)).labelLarge;
            TextKit.text(stringOf, null, 0L, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, labelStyle, composeComposer, 1572864, 0, 131006);
            composeComposer.endGroup(true);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives the caller's mask i2, not the computed i3, so the next
            // run compares both arguments again.
            scopeUpdateEndRestartGroup.block = new IconLabelUpdate(icon, labelRes, i2);
        }
    }

    /**
     * Full-width surface with corners rounded by 20, the theme's surface colour and a 1-wide
     * border in its border colour, wrapping the caller's content lambda.
     */
    public static final void renderSurface(Function2 content, ComposeComposer composeComposer, int i) {
        composeComposer.startRestartGroup(1338492925);
        // The content slot is filled only by the caller. Without the caller's bits, (i & 3) is 0,
        // never 2, so the surface is always redrawn.
        if (composeComposer.shouldExecute(i & 1, (i & 3) != 2)) {
            UiModifier fillMaxWidth = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            Shape corners = Shapes.rounded(20.0f);
            LocalProvider logger3 = ThemeHolder.LocalTheme;
            SurfaceKt.surface(fillMaxWidth, corners, ((ThemeColors) composeComposer.consume(logger3)).surfaceColor, 0L, 0.0f, 0.0f, UiKit.borderStroke(1.0f, ((ThemeColors) composeComposer.consume(logger3)).borderColor), ComposeRuntime.composableLambda(1756515778, new SurfaceUpdate(content, 1), composeComposer), composeComposer, 12582918, 56);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SurfaceUpdate(content, i, 2);
        }
    }

    /**
     * Full-screen editor for placing touch buttons. It draws the preset over a dark background and
     * adds a top overlay column with a status surface, a row of three buttons and the slider rows
     * for the current selection. The selected key is held in a saveable String state; edits are
     * passed to action through remembered adapter lambdas.
     */
    public static final void renderTouchButtonEditor(ConfigRequest configRequest, TouchPreset touchPreset, String str, boolean showGrid, Function1 action, Function0 onBack, ComposeComposer composeComposer, int i) {
        Activity activity;
        int i2;
        composeComposer.startRestartGroup(-1247096430);
        // Same slot scheme as renderControlsSection. touchPreset is compared by ordinal, so only a
        // change of the enum constant counts as a change.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composeComposer.changed(configRequest) : composeComposer.changedInstance(configRequest)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composeComposer.changed(touchPreset.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composeComposer.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composeComposer.changed(showGrid) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composeComposer.changedInstance(action) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composeComposer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composeComposer.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            Context context = (Context) composeComposer.consume(AndroidLocals.CONTEXT);
            // Unwrap the context chain to find the hosting activity.
            while (true) {
                // Stops at the first Activity. A context that is neither an Activity nor a
                // ContextWrapper ends the search with activity set to null, and the code below
                // handles that case.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                } else {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    // Dereferencing the base context makes a null base fail here with a
                    // NullPointerException rather than leaving the loop with a null activity.
                    context.getClass();
                }
            }
            ButtonLayout buttonLayout = null;
            boolean zChanged = composeComposer.changed(activity);
            Object objRememberedValue = composeComposer.rememberedValue();
            Object activationStore = ComposerConstants.EMPTY;
            if (zChanged || objRememberedValue == activationStore) {
                // The requested orientation is read once and remembered until the activity
                // changes; without an activity it is -1. Later orientation changes therefore do
                // not overwrite the stored value.
                objRememberedValue = activity != null ? Integer.valueOf(activity.getRequestedOrientation()) : Integer.valueOf(-1);
                composeComposer.updateRememberedValue(objRememberedValue);
            }
            int iIntValue = ((Number) objRememberedValue).intValue();
            Object[] selectionKeys = new Object[0];
            Object objRememberedValue2 = composeComposer.rememberedValue();
            if (objRememberedValue2 == activationStore) {
                objRememberedValue2 = new Options(16);
                composeComposer.updateRememberedValue(objRememberedValue2);
            }
            MutableState selectedButton = (MutableState) SaveableKit.rememberSaveable(selectionKeys, (Function0) objRememberedValue2, composeComposer);
            boolean zChangedInstance = composeComposer.changedInstance(activity) | composeComposer.changed(iIntValue);
            Object objRememberedValue3 = composeComposer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == activationStore) {
                // The effect handler gets both the stored orientation and the activity. It is
                // rebuilt when either of them changes.
                objRememberedValue3 = new OrientationLock(iIntValue, 0, activity);
                composeComposer.updateRememberedValue(objRememberedValue3);
            }
            // Keyed on activity, so the effect is disposed and started again only when the hosting
            // activity changes.
            Effects.disposableEffect(activity, (Function1) objRememberedValue3, composeComposer);
            // (i2 >> 12) & 112 moves onBack's slot (458752) into the back handler's second slot.
            OnboardingScreens.backHandler(false, onBack, composeComposer, (i2 >> 12) & 112, 1);
            UiModifier palette = Sizing.FILL_MAX_SIZE;
            UiModifier modifierBackground = LayoutModifiers.background(palette, ColorValue.fromArgb((int) 4278519821L), Shapes.rectangle);
            MeasurePolicy columnPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap localValues = composeComposer.currentCompositionLocalScope();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize(composeComposer, modifierBackground);
            ComposeNodes.node.getClass();
            NodeFactory nodeFactory = ComposeNodeProps.constructor;
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(nodeFactory);
            } else {
                composeComposer.useNode();
            }
            Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, columnPolicy);
            Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues);
            Updater.set(ComposeNodeProps.setCompositeKeyHash, composeComposer, Integer.valueOf(hashCode));
            Updater.init(composeComposer, ComposeNodeProps.applyNode);
            Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize);
            BoxScope alignments = BoxScope.INSTANCE;
            // Per-button layouts are looked up by string key in configRequest.buttons. spacing is
            // used both for drawing the preset and for the spacing slider.
            Map map = configRequest.buttons;
            float f = configRequest.spacing;
            String selected = (String) selectedButton.getValue();
            boolean zChanged2 = composeComposer.changed(selectedButton);
            Object objRememberedValue4 = composeComposer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == activationStore) {
                // The selection setter is rebuilt when the state object changes, so it always
                // writes into the current selectedButton.
                objRememberedValue4 = new SelectionSetter(selectedButton, 2);
                composeComposer.updateRememberedValue(objRememberedValue4);
            }
            Function1 onSelect = (Function1) objRememberedValue4;
            // i3 isolates action's slot; a value of exactly 16384 means action reported changed,
            // which rebuilds every adapter that captures it.
            int i3 = i2 & 57344;
            boolean actionChanged = i3 == 16384;
            Object objRememberedValue5 = composeComposer.rememberedValue();
            if (actionChanged || objRememberedValue5 == activationStore) {
                objRememberedValue5 = new DispatchFunction(action, 0, (byte) 0);
                composeComposer.updateRememberedValue(objRememberedValue5);
            }
            Function2 onMove = (Function2) objRememberedValue5;
            boolean actionChanged2 = i3 == 16384;
            Object objRememberedValue6 = composeComposer.rememberedValue();
            if (actionChanged2 || objRememberedValue6 == activationStore) {
                objRememberedValue6 = new ActionForwarder(action, 2);
                composeComposer.updateRememberedValue(objRememberedValue6);
            }
            Function3 onResize = (Function3) objRememberedValue6;
            // The editor adapter combines the current selection with its select, move and resize
            // callbacks. (i2 >> 3) & 14 moves touchPreset's slot into the first slot of
            // drawTouchPreset.
            TouchControlsKt.drawTouchPreset(touchPreset, map, f, new TouchLayoutEditor(selected, onSelect, onMove, onResize), palette, composeComposer, ((i2 >> 3) & 14) | 24576);
            String selectedKey = (String) selectedButton.getValue();
            String label;
            // With no selection the label stays null and an empty group keeps the group structure
            // stable.
            if (selectedKey == null) {
                composeComposer.startReplaceGroup(-1180390856);
                composeComposer.endGroup(false);
                label = null;
            } else {
                composeComposer.startReplaceGroup(-1180390855);
                // Each case opens its own replace group with a distinct key, so switching between
                // label sources replaces the group's content cleanly. Three keys use string
                // resources; the rest use fixed abbreviations.
                switch (selectedKey) {
                    case "left_stick":
                        label = FormatUtils.groupedString(composeComposer, -1546661944, R.string.controls_left_stick, composeComposer, false);
                        break;
                    case "face_buttons_group":
                        label = FormatUtils.groupedString(composeComposer, -1546657366, R.string.controls_face_buttons, composeComposer, false);
                        break;
                    case "right_stick":
                        label = FormatUtils.groupedString(composeComposer, -1546659831, R.string.controls_right_stick, composeComposer, false);
                        break;
                    case "lb":
                        composeComposer.startReplaceGroup(-702023658);
                        composeComposer.endGroup(false);
                        label = "LB";
                        break;
                    case "lt":
                        composeComposer.startReplaceGroup(-702040504);
                        composeComposer.endGroup(false);
                        label = "LT";
                        break;
                    case "rb":
                        composeComposer.startReplaceGroup(-701989744);
                        composeComposer.endGroup(false);
                        label = "RB";
                        break;
                    case "rt":
                        composeComposer.startReplaceGroup(-702006590);
                        composeComposer.endGroup(false);
                        label = "RT";
                        break;
                    case "dpad":
                        composeComposer.startReplaceGroup(-637658169);
                        composeComposer.endGroup(false);
                        label = "D-pad";
                        break;
                    case "menu":
                        composeComposer.startReplaceGroup(-699535299);
                        composeComposer.endGroup(false);
                        label = "Menu";
                        break;
                    case "view":
                        composeComposer.startReplaceGroup(-699307261);
                        composeComposer.endGroup(false);
                        label = "View";
                        break;
                    case "start":
                        composeComposer.startReplaceGroup(-621746721);
                        composeComposer.endGroup(false);
                        label = "Start";
                        break;
                    default:
                        composeComposer.startReplaceGroup(-1546655417);
                        composeComposer.endGroup(false);
                        // Unknown keys are upper-cased with Locale.ROOT so the result does not
                        // depend on the device language; for example "select" becomes "SELECT".
                        label = selectedKey.toUpperCase(Locale.ROOT);
                        break;
                }
                // Closes the outer replace group opened for the non-null selection.
                composeComposer.endGroup(false);
            }
            // The face-button group has no per-button layout of its own. When it is selected,
            // layoutKey is cleared, buttonLayout stays null, and the spacing slider is shown in
            // place of the size and opacity sliders.
            boolean zSameValue = Checks.sameValue((String) selectedButton.getValue(), "face_buttons_group");
            String layoutKey = (String) selectedButton.getValue();
            if (layoutKey != null) {
                if (zSameValue) {
                    layoutKey = null;
                }
                if (layoutKey != null) {
                    // A key with no entry in the map gets a new ButtonLayout, so the sliders below
                    // always have a layout to read for any non-group selection.
                    ButtonLayout storedLayout = (ButtonLayout) configRequest.buttons.get(layoutKey);
                    buttonLayout = storedLayout == null ? new ButtonLayout() : storedLayout;
                }
            }
            // Overlay column pinned to the top centre of the box, padded by 16 on the sides and 6
            // at the top.
            UiModifier modifierPadding = LayoutModifiers.paddingDefaults(alignments.align(ModifierCompanion.INSTANCE, Alignments.TOP_CENTER), 16.0f, 6.0f, 16.0f, 0.0f, 8);
            ColumnPolicy style = StyleCache.rememberStyle(Arrangements.center, Alignments.CENTER_HORIZONTALLY, composeComposer, 48);
            int hashCode2 = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap localValues2 = composeComposer.currentCompositionLocalScope();
            UiModifier modifierMaterialize2 = ModifierMaterializer.materialize(composeComposer, modifierPadding);
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(nodeFactory);
            } else {
                composeComposer.useNode();
            }
            Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, style);
            Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues2);
            Updater.updateKeyAndBlock(hashCode2, composeComposer, ComposeNodeProps.setCompositeKeyHash, composeComposer, ComposeNodeProps.applyNode);
            Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize2);
            long jWithAlpha = ColorMath.withAlpha(0.92f, ColorLiterals.colorOf(4280368002L));
            // The status surface shows str, the resolved label and showGrid at 92% alpha over the
            // preset.
            SurfaceKt.surface(null, Shapes.rounded(16.0f), jWithAlpha, 0L, 0.0f, 0.0f, null, ComposeRuntime.composableLambda(-1206944613, new SizeLabelContent(str, label, showGrid), composeComposer), composeComposer, 12583296, 121);
            UiModifier modifierRowPadding = LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY, composeComposer, 54);
            int hashCode3 = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap localValues3 = composeComposer.currentCompositionLocalScope();
            UiModifier modifierMaterialize3 = ModifierMaterializer.materialize(composeComposer, modifierRowPadding);
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(nodeFactory);
            } else {
                composeComposer.useNode();
            }
            Updater.set(ComposeNodeProps.setMeasurePolicy, composeComposer, rowPolicy);
            Updater.set(ComposeNodeProps.setDensity, composeComposer, localValues3);
            Updater.updateKeyAndBlock(hashCode3, composeComposer, ComposeNodeProps.setCompositeKeyHash, composeComposer, ComposeNodeProps.applyNode);
            Updater.set(ComposeNodeProps.setModifier, composeComposer, modifierMaterialize3);
            Shape corners = Shapes.rounded(16.0f);
            PaddingValues paddingValues = new PaddingValues(13.0f, 9.0f, 13.0f, 9.0f);
            PaddingValues paddingValues2 = ButtonDefaults.DefaultPadding;
            long buttonColor = ColorLiterals.colorOf(3641776165L);
            long unsetColor = ColorMath.UNSET;
            ButtonColors buttonColors = ButtonDefaults.buttonColors(buttonColor, unsetColor, composeComposer);
            // The first button's handler captures action and the selection state, so it is rebuilt
            // when either of them changes.
            boolean zChanged3 = (i3 == 16384) | composeComposer.changed(selectedButton);
            Object objRememberedValue7 = composeComposer.rememberedValue();
            if (zChanged3 || objRememberedValue7 == activationStore) {
                objRememberedValue7 = new ActionCallbackLambda(13, action, selectedButton);
                composeComposer.updateRememberedValue(objRememberedValue7);
            }
            ButtonKt.iconButton((Function0) objRememberedValue7, null, false, corners, buttonColors, null, paddingValues, Slots.noContent, composeComposer, 817889280, 358);
            // The second button is enabled only when an individual button is selected; it stays
            // disabled for no selection and for the face group.
            boolean z3 = ((String) selectedButton.getValue()) != null && !zSameValue;
            Shape corners2 = Shapes.rounded(16.0f);
            PaddingValues paddingValues3 = new PaddingValues(13.0f, 9.0f, 13.0f, 9.0f);
            ButtonColors buttonColors2 = ButtonDefaults.buttonColors(ColorLiterals.colorOf(3641776165L), unsetColor, composeComposer);
            // This handler also captures configRequest, so a new layout instance rebuilds it along
            // with changes to the selection or to action.
            boolean zChanged4 = composeComposer.changed(selectedButton) | ((i2 & 14) == 4 || ((i2 & 8) != 0 && composeComposer.changedInstance(configRequest))) | (i3 == 16384);
            Object objRememberedValue8 = composeComposer.rememberedValue();
            if (zChanged4 || objRememberedValue8 == activationStore) {
                objRememberedValue8 = new StateUpdater(configRequest, action, selectedButton, 5);
                composeComposer.updateRememberedValue(objRememberedValue8);
            }
            // The content label receives buttonLayout, which is null for no selection and for the
            // face group.
            ButtonKt.iconButton((Function0) objRememberedValue8, null, z3, corners2, buttonColors2, null, paddingValues3, ComposeRuntime.composableLambda(59213609, new ValueLabel(1, buttonLayout), composeComposer), composeComposer, 817889280, 354);
            // (i2 >> 15) & 14 moves onBack's slot (458752) into the outlined button's first slot.
            ButtonKt.outlinedButton(onBack, null, false, Shapes.rounded(16.0f), null, null, null, new PaddingValues(16.0f, 9.0f, 16.0f, 9.0f), Slots.noTrailing, composeComposer, ((i2 >> 15) & 14) | 0x30c00000, 374);
            // Closes the button row; the slider rows below stack in the overlay column.
            composeComposer.endGroup(true);
            // Size and opacity sliders appear only for an individual button with a layout. Their
            // handlers, SliderChange 0 and 1, capture the selection so each edit goes to the
            // selected key.
            if (((String) selectedButton.getValue()) != null && buttonLayout != null) {
                float f2 = buttonLayout.opacity;
                Object[] objArr = new Object[1];
                float f3 = buttonLayout.scale;
                composeComposer.startReplaceGroup(49693882);
                // The scale is shown as a percentage; for example, a scale of 1.25 gives 125.0,
                // which rounds to 125 for both the slider value and the formatted label.
                float sizePercent = f3 * 100.0f;
                int sizeValue = Slots.roundToInt(sizePercent);
                objArr[0] = Integer.valueOf(Slots.roundToInt(sizePercent));
                String stringFormat = MatrixUtils.stringFormat(R.string.controls_size_value, objArr, composeComposer);
                boolean zChanged5 = composeComposer.changed(selectedButton) | (i3 == 16384);
                Object objRememberedValue9 = composeComposer.rememberedValue();
                if (zChanged5 || objRememberedValue9 == activationStore) {
                    objRememberedValue9 = new SliderChange(0, action, selectedButton);
                    composeComposer.updateRememberedValue(objRememberedValue9);
                }
                // 3456 fills the slots of the two fixed integers 55 and 180, so the slider row
                // only compares the value, the label and the handler.
                renderSliderRow(sizeValue, stringFormat, 55, 180, (Function1) objRememberedValue9, composeComposer, 3456);
                Object[] objArr2 = new Object[1];
                // Opacity uses the same scaling; for example, 0.8 becomes 80, shown in a row with
                // the fixed pair 20 and 100.
                float opacityPercent = f2 * 100.0f;
                int opacityValue = Slots.roundToInt(opacityPercent);
                objArr2[0] = Integer.valueOf(Slots.roundToInt(opacityPercent));
                String stringFormat2 = MatrixUtils.stringFormat(R.string.controls_opacity_value, objArr2, composeComposer);
                boolean zChanged6 = composeComposer.changed(selectedButton) | (i3 == 16384);
                Object objRememberedValue10 = composeComposer.rememberedValue();
                if (zChanged6 || objRememberedValue10 == activationStore) {
                    objRememberedValue10 = new SliderChange(1, action, selectedButton);
                    composeComposer.updateRememberedValue(objRememberedValue10);
                }
                renderSliderRow(opacityValue, stringFormat2, 20, 100, (Function1) objRememberedValue10, composeComposer, 3456);
                composeComposer.endGroup(false);
            } else {
                composeComposer.startReplaceGroup(51464044);
                composeComposer.endGroup(false);
            }
            // Spacing is edited only while the face group is selected, and its handler does not
            // depend on the selection.
            if (zSameValue) {
                composeComposer.startReplaceGroup(51519286);
                Object[] objArr3 = new Object[1];
                // For example, a spacing of 1.0 becomes 100, shown in a row with the fixed pair 65
                // and 160.
                float spacingPercent = f * 100.0f;
                int spacingValue = Slots.roundToInt(spacingPercent);
                objArr3[0] = Integer.valueOf(Slots.roundToInt(spacingPercent));
                String stringFormat3 = MatrixUtils.stringFormat(R.string.controls_spacing_value, objArr3, composeComposer);
                boolean zChanged7 = i3 == 16384;
                Object objRememberedValue11 = composeComposer.rememberedValue();
                if (zChanged7 || objRememberedValue11 == activationStore) {
                    objRememberedValue11 = new SpacingChange(action, 10);
                    composeComposer.updateRememberedValue(objRememberedValue11);
                }
                renderSliderRow(spacingValue, stringFormat3, 65, 160, (Function1) objRememberedValue11, composeComposer, 3456);
                composeComposer.endGroup(false);
            } else {
                composeComposer.startReplaceGroup(52063212);
                composeComposer.endGroup(false);
            }
            // Closes the overlay column, then the full-screen box opened at the top of the body.
            composeComposer.endGroup(true);
            composeComposer.endGroup(true);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composeComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Re-runs with all seven arguments and the caller's mask i.
            scopeUpdateEndRestartGroup.block = new TouchButtonEditorUpdate(configRequest, touchPreset, str, showGrid, action, onBack, i);
        }
    }

    /**
     * Labels depend on enum ordinals, not constant names, so reordering AxisId changes which text
     * each axis gets. Ordinals 0 to 5 are covered.
     */
    public static final String axisLabel(AxisId axisId) {
        switch (axisId.ordinal()) {
            case 0:
                return "LS X";
            case 1:
                return "LS Y";
            case 2:
                return "RS X";
            case 3:
                return "RS Y";
            case 4:
                return "LT";
            case 5:
                return "RT";
            default:
                // Any ordinal beyond 5 goes to Unreachable.noWhenBranch; the null return only
                // happens if that call returns normally.
                Unreachable.noWhenBranch();
                return null;
        }
    }

    public static final String buttonLabel(ButtonId buttonId) {
        int ordinal = buttonId.ordinal();
        String name = buttonId.name();
        // Ordinals outside 4 to 9 fall through to the inner switch. For example, ordinal 12 gives
        // "D-pad ↓", while ordinals 0 to 3 and 10 return the constant's name. Reordering ButtonId
        // changes these labels.
        switch (ordinal) {
            case 4:
                return "LB";
            case 5:
                return "RB";
            case 6:
                return "L3";
            case 7:
                return "R3";
            case 8:
                return name;
            case 9:
                return "View";
            default:
                switch (ordinal) {
                    case 11:
                        return "D-pad \u2191";
                    case 12:
                        return "D-pad \u2193";
                    case 13:
                        return "D-pad \u2190";
                    case 14:
                        return "D-pad \u2192";
                    default:
                        return name;
                }
        }
    }

    /**
     * Key codes 19 to 22 get arrow glyphs. Any other code is built from Android's name for it with
     * the "KEYCODE_" prefix removed and underscores turned into spaces, so "KEYCODE_BUTTON_A"
     * becomes "BUTTON A".
     */
    public static final String keyLabel(int i) {
        switch (i) {
            case 19:
                return "\u2191";
            case 20:
                return "\u2193";
            case 21:
                return "\u2190";
            case 22:
                return "\u2192";
            default:
                String strKeyCodeToString = KeyEvent.keyCodeToString(i);
                // Calling getClass on the returned name makes a null name fail here before the
                // prefix is removed.
                strKeyCodeToString.getClass();
                return StringChecks.removePrefix(strKeyCodeToString, "KEYCODE_").replace('_', ' ');
        }
    }
}
