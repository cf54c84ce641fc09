/*
 * Compose UI for an on-screen keyboard overlay. KeyboardPanel draws a dimmed full-size backdrop
 * with a rounded card anchored bottom-centre, and FunctionRow builds four fixed key lists that
 * KeyRow lays out as rows of KeyButton, one per KeyModel. Each KeyButton remembers a pressed flag
 * and colours itself by it; setKeyPressed changes that flag and either sends the key code through
 * the session scope or runs the key's onPress callback. Each composable here computes change bits
 * per parameter, skips its body when the composer allows, and stores a restart block holding its
 * arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class KeyboardKt {
    // Builds the full letter rows; the resulting lists are not kept.
    static {
        // Letter keys pass weight 0.0f with a final 12; wide keys such as Tab, Caps, Enter and
        // Shift give an explicit weight with 8. The two Shift keys carry different codes, 59 and
        // 60.
        CollectionsKt.listOf(new KeyModel[]{new KeyModel("Tab", 61, 1.35f, 8), new KeyModel("Q", 45, 0.0f, 12), new KeyModel("W", 51, 0.0f, 12), new KeyModel("E", 33, 0.0f, 12), new KeyModel("R", 46, 0.0f, 12), new KeyModel("T", 48, 0.0f, 12), new KeyModel("Y", 53, 0.0f, 12), new KeyModel("U", 49, 0.0f, 12), new KeyModel("I", 37, 0.0f, 12), new KeyModel("O", 43, 0.0f, 12), new KeyModel("P", 44, 0.0f, 12), new KeyModel("[", 71, 0.0f, 12), new KeyModel("]", 72, 0.0f, 12), new KeyModel("\\", 73, 1.2f, 8)});
        CollectionsKt.listOf(new KeyModel[]{new KeyModel("Caps", 115, 1.5f, 8), new KeyModel("A", 29, 0.0f, 12), new KeyModel("S", 47, 0.0f, 12), new KeyModel("D", 32, 0.0f, 12), new KeyModel("F", 34, 0.0f, 12), new KeyModel("G", 35, 0.0f, 12), new KeyModel("H", 36, 0.0f, 12), new KeyModel("J", 38, 0.0f, 12), new KeyModel("K", 39, 0.0f, 12), new KeyModel("L", 40, 0.0f, 12), new KeyModel(";", 74, 0.0f, 12), new KeyModel("'", 75, 0.0f, 12), new KeyModel("Enter", 66, 1.65f, 8)});
        CollectionsKt.listOf(new KeyModel[]{new KeyModel("Shift", 59, 1.8f, 8), new KeyModel("Z", 54, 0.0f, 12), new KeyModel("X", 52, 0.0f, 12), new KeyModel("C", 31, 0.0f, 12), new KeyModel("V", 50, 0.0f, 12), new KeyModel("B", 30, 0.0f, 12), new KeyModel("N", 42, 0.0f, 12), new KeyModel("M", 41, 0.0f, 12), new KeyModel(",", 55, 0.0f, 12), new KeyModel(".", 56, 0.0f, 12), new KeyModel("/", 76, 0.0f, 12), new KeyModel("Shift", 60, 1.8f, 8)});
    }

    /**
     * Composes the compact layout as four stacked rows: Esc, F1 to F4, Tab and a close key;
     * digits, WASD and Enter; modifiers with a wide Space; then Q, E, R and the arrow keys.
     */
    public static final void FunctionRow(SessionScope composeScope, Function0 actionCallback, ComposeComposer composer, int i) {
        composer.startRestartGroup(1252879300);
        // Each parameter adds two bits: the scope gives 4 if changed, else 2, and the callback
        // gives 32 if its instance changed, else 16. Bit 0 of the incoming i is kept.
        int i2 = i | (composer.changed(composeScope) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16);
        // (i2 & 19) equals 18 only when both "unchanged" bits 2 and 16 are set and bit 0 is clear;
        // in every other case the second argument is true.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The × key has no key code and carries actionCallback, so setKeyPressed runs the
            // callback on press instead of sending a key.
            List list = CollectionsKt.listOf(new KeyModel[]{new KeyModel("Esc", 111, 1.2f, 8), new KeyModel("F1", 131, 0.0f, 12), new KeyModel("F2", 132, 0.0f, 12), new KeyModel("F3", 133, 0.0f, 12), new KeyModel("F4", 134, 0.0f, 12), new KeyModel("Tab", 61, 1.2f, 8), new KeyModel("×", null, 1.1f, actionCallback)});
            // Moves the scope's bits 1 to 2 into bits 4 to 5, the slot KeyRow reads for its second
            // parameter; mask 112 drops the callback bits. Example: scope changed gives 4 << 3 =
            // 32, unchanged gives 2 << 3 = 16.
            int i3 = (i2 << 3) & 112;
            KeyRow(list, composeScope, composer, i3);
            KeyRow(CollectionsKt.listOf(new KeyModel[]{new KeyModel("1", 8, 0.0f, 12), new KeyModel("2", 9, 0.0f, 12), new KeyModel("3", 10, 0.0f, 12), new KeyModel("4", 11, 0.0f, 12), new KeyModel("W", 51, 0.0f, 12), new KeyModel("A", 29, 0.0f, 12), new KeyModel("S", 47, 0.0f, 12), new KeyModel("D", 32, 0.0f, 12), new KeyModel("Enter", 66, 1.5f, 8)}), composeScope, composer, i3);
            KeyRow(CollectionsKt.listOf(new KeyModel[]{new KeyModel("Ctrl", 113, 1.25f, 8), new KeyModel("Alt", 57, 1.25f, 8), new KeyModel("Shift", 59, 1.35f, 8), new KeyModel("Space", 62, 3.0f, 8), new KeyModel("Back", 67, 1.35f, 8)}), composeScope, composer, i3);
            KeyRow(CollectionsKt.listOf(new KeyModel[]{new KeyModel("Q", 45, 0.0f, 12), new KeyModel("E", 33, 0.0f, 12), new KeyModel("R", 46, 0.0f, 12), new KeyModel("←", 21, 0.0f, 12), new KeyModel("↑", 19, 0.0f, 12), new KeyModel("↓", 20, 0.0f, 12), new KeyModel("→", 22, 0.0f, 12)}), composeScope, composer, i3);
        } else {
            composer.skipToGroupEnd();
        }
        // After the body runs or is skipped, a returned restart scope is given a block holding the
        // same scope, callback and original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FunctionRowBlock(composeScope, actionCallback, i);
        }
    }

    /**
     * Draws one key as a rounded, outlined surface, primary coloured while its remembered pressed
     * state is true and surfaceVariant otherwise; a disposable effect and the pointer handler each
     * get a KeyPressAction built from the key, that state and the scope.
     */
    public static final void KeyButton(KeyModel keyModel, SessionScope composeScope, ComposeComposer composer, int i) {
        composer.startRestartGroup(1847413594);
        int i2;
        // A slot's flags are computed here only when the caller left its bits at 0; KeyRow always
        // passes 6 in the first slot, so RowScope.INSTANCE is not compared on that path.
        if ((i & 6) == 0) {
            i2 = (composer.changed(RowScope.INSTANCE) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(keyModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 of i selects changedInstance over changed for the scope.
            i2 |= ((i & 512) == 0 ? composer.changed(composeScope) : composer.changedInstance(composeScope)) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the three "unchanged" bits 2, 16 and 128; the second argument
        // is false only when all three are set and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            boolean keyChanged = composer.changed(keyModel.keyCode);
            Object state = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The pressed state is remembered per key code: a new false state is created on first
            // composition or whenever keyCode changes, so a key given another code starts
            // released.
            if (keyChanged || state == empty) {
                state = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            MutableState pressedState = (MutableState) state;
            Integer keyCode = keyModel.keyCode;
            boolean stateChanged = composer.changed(pressedState);
            // i3 == 32 means keyModel changed and i4 == 256 that the scope changed; with bit 512
            // set the scope is also rechecked by instance.
            int i3 = i2 & 112;
            int i4 = i2 & 896;
            boolean effectChanged = stateChanged | i3 == 32 | (i4 == 256 || (i2 & 512) != 0 && composer.changedInstance(composeScope));
            Object effect = composer.rememberedValue();
            // The effect lambda is rebuilt when the state, key or scope changed, so it captures
            // the current ones.
            if (effectChanged || effect == empty) {
                effect = new KeyPressAction(keyModel, pressedState, composeScope, 0);
                composer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(keyCode, (Function1) effect, composer);
            UiModifier weighted = WeightModifier.weight(keyModel.weight);
            boolean f = i3 == 32;
            Object semanticsAction = composer.rememberedValue();
            // The semantics lambda captures only the key, so it is rebuilt only when keyModel
            // changed.
            if (f || semanticsAction == empty) {
                semanticsAction = new DispatchFunction3(18, keyModel);
                composer.updateRememberedValue(semanticsAction);
            }
            UiModifier semanticsModifier = SemanticsModifiers.semantics(weighted, false, (Function1) semanticsAction);
            boolean f2 = i3 == 32 | composer.changed(pressedState);
            boolean f3 = (i4 == 256 || (i2 & 512) != 0 && composer.changedInstance(composeScope)) | f2;
            Object pressAction = composer.rememberedValue();
            // Same rebuild condition as the effect above, but this variant, 1, feeds pointer input
            // through PressCallback, while the effect uses variant 0.
            if (f3 || pressAction == empty) {
                pressAction = new KeyPressAction(keyModel, pressedState, composeScope, 1);
                composer.updateRememberedValue(pressAction);
            }
            Function1 action = (Function1) pressAction;
            PressCallback pointerCallback = new PressCallback(1, action);
            UiModifier modifier = semanticsModifier.then(new PointerElement(pointerCallback));
            RoundedShape shape = Shapes.rounded(8.0f);
            long color;
            // Each colour branch runs in its own replace group with a distinct key.
            if ((Boolean) pressedState.getValue()) {
                composer.startReplaceGroup(588459814);
                color = ThemeAccess.currentColors(composer).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(588531362);
                color = ThemeAccess.currentColors(composer).surfaceVariant;
                composer.endGroup(false);
            }
            Surfaces.surface(modifier, shape, color, 0L, 0.0f, 0.0f, Borders.stroke(1.0f, ThemeAccess.currentColors(composer).outline), ComposeRuntime.composableLambda(1183493621, new KeyContentBlock(12, keyModel, pressedState), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original flags i together with the key and scope.
            scope.block = new RestartBlock(i, 6, keyModel, composeScope);
        }
    }

    // Keys with a key code send press and release events; keys without one run their callback when pressed.
    public static final void setKeyPressed(KeyModel keyModel, MutableState pressedState, SessionScope composeScope, boolean pressed) {
        // Returns at once when the state already equals pressed, so repeated press or release
        // events send nothing and a callback runs once per press.
        if (((Boolean) pressedState.getValue()).booleanValue() != pressed) {
            pressedState.setValue(Boolean.valueOf(pressed));
            Number number = keyModel.keyCode;
            if (number != null) {
                composeScope.sendKey(number.intValue(), 0, pressed);
            }
            // For the × key, with keyCode null, a press runs onPress, while the release only
            // clears the state.
            if (pressed && keyModel.keyCode == null) {
                Function0 actionCallback = keyModel.onPress;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
            }
        }
    }

    public static final void KeyboardPanel(SessionScope composeScope, Function0 actionCallback, UiModifier modifier, ComposeComposer composer, int i) {
        // Dereferences both arguments so a null one fails before any composition work.
        composeScope.getClass();
        actionCallback.getClass();
        composer.startRestartGroup(914461374);
        // OR-ing 384 sets bit 128, the modifier slot's "unchanged" bit, and bit 256, so the skip
        // check against 147 depends only on the scope and the callback.
        int i2 = i | (composer.changed(composeScope) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16) | 384;
        UiModifier modifier2 = modifier;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The backdrop fills the available size and is tinted black at 28% alpha.
            UiModifier background = LayoutModifiers.background(Sizing.FILL_MAX_SIZE, ColorValue.withAlpha(0.28f, ColorValue.BLACK), Shapes.rectangle);
            Object handler = composer.rememberedValue();
            // The pointer handler is a singleton, stored only on first composition and never
            // replaced afterwards.
            if (handler == ComposerConstants.EMPTY) {
                handler = PanelPointerHandler.INSTANCE;
                composer.updateRememberedValue(handler);
            }
            UiModifier pointerModifier = PointerInputs.pointerInput(background, Unit.INSTANCE, (PointerInputEventHandler) handler);
            BoxPolicy policy = BoxLayout.policy(Alignments.BOTTOM_CENTER, false);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            UiNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // Emits the box node inline: a new node is created while inserting, otherwise the
            // existing one is reused, then policy, composition locals, compound key hash and the
            // materialized modifier are written into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_POLICY, composer, policy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Updater.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(i3));
            Updater.init(composer, UiNodeSetters.APPLY_KEY_HASH);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            UiModifier padded = LayoutModifiers.padding(Sizing.fillMaxWidth(emptyModifier, 1.0f), 10.0f);
            RoundedShape shape = Shapes.rounded(18.0f);
            CompositionLocalKey colorsKey = LocalColorScheme.KEY;
            // The card colour is the theme surface at 97% alpha, read through the colour scheme
            // composition local, and the border uses the theme outline.
            long surfaceColor = ColorValue.withAlpha(0.97f, ((AppColors) composer.consume(colorsKey)).surface);
            BorderStroke border = Borders.stroke(1.0f, ((AppColors) composer.consume(colorsKey)).outline);
            Surfaces.surface(padded, shape, surfaceColor, 0L, 0.0f, 12.0f, border, ComposeRuntime.composableLambda(-1584203681, new FunctionRowBlock(composeScope, actionCallback), composer), composer, 12779526, 24);
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestartBlock(composeScope, actionCallback, modifier2, i, 11);
        }
    }

    /**
     * Emits a full-width row with 5.0 spacing between children, vertically centred, and composes
     * one KeyButton per list entry in list order.
     */
    public static final void KeyRow(List list, SessionScope composeScope, ComposeComposer composer, int i) {
        composer.startRestartGroup(173748296);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 selects changedInstance over changed for the list.
            i2 = (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(composeScope) : composer.changedInstance(composeScope)) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            UiModifier filled = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            RowPolicy policy = RowLayout.policy(new SpacedArrangement(5.0f, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY, composer, 6);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, filled);
            UiNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_POLICY, composer, policy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Updater.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(i4));
            Updater.init(composer, UiNodeSetters.APPLY_KEY_HASH);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-501862727);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Shifting by 3 moves this call's scope bits 4 to 6 into KeyButton's third slot,
                // bits 7 to 9, and the mask 896 drops the list bits; | 6 marks the RowScope slot
                // as settled. Example: scope changed gives 32 << 3 = 256.
                KeyButton((KeyModel) it.next(), composeScope, composer, ((i2 << 3) & 896) | 6);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(i, 5, list, composeScope);
        }
    }
}
