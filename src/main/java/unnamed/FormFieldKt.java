/*
 * Composable text field that keeps its own remembered FieldState for selection and composition,
 * while the caller owns the plain string value. On each run it projects the current value onto the
 * stored selection, schedules a side effect that syncs that projection into the state, and wraps
 * onValueChange so edits flow back through the stored states. It then passes everything to
 * Formatting.render, with line limits forced to 1 when singleLine is set. $dirty and $dirty1
 * record, per parameter, whether the composer saw a change, so the whole body can be skipped when
 * nothing changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FormFieldKt {

    public static final void FormField(String value, Function1 onValueChange, FieldModifier modifier, boolean enabled, FieldTextStyle textStyle, FieldColors formNavigator, FieldShape shape, boolean singleLine, int minLines, int maxLines, SentinelValue stateManager, Function1 leadingBlock, FieldOptions formFieldOptions, BrushValue serializationState, MeasureResult keyboardActions, ComposeComposer $composer, int $changed) {
        $composer.startRestartGroup(2026950908);
        int $dirty;
        // Each parameter has a 3-bit slot: the higher bit (4 shifted into the slot) means the
        // composer saw a new value, and the middle bit (2 shifted) means the value is the same. A
        // changed value therefore gives $changed | 4 in slot 0.
        if ($composer.changed(value)) {
            $dirty = $changed | 4;
        } else {
            $dirty = $changed | 2;
        }

        if ($composer.changedInstance(onValueChange)) {
            $dirty |= 32;
        } else {
            $dirty |= 16;
        }

        if ($composer.changed(modifier)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }

        if ($composer.changed(enabled)) {
            $dirty |= 2048;
        } else {
            $dirty |= 1024;
        }

        // This slot tests the constant false rather than a parameter, so after the first
        // composition it reports "same".
        if ($composer.changed(false)) {
            $dirty |= 16384;
        } else {
            $dirty |= 8192;
        }

        if ($composer.changed(textStyle)) {
            $dirty |= 131072;
        } else {
            $dirty |= 65536;
        }

        if ($composer.changed(formNavigator)) {
            $dirty |= 1048576;
        } else {
            $dirty |= 524288;
        }

        if ($composer.changed(shape)) {
            $dirty |= 8388608;
        } else {
            $dirty |= 4194304;
        }

        if ($composer.changed(singleLine)) {
            $dirty |= 67108864;
        } else {
            $dirty |= 33554432;
        }

        if ($composer.changed(minLines)) {
            $dirty |= 536870912;
        } else {
            $dirty |= 268435456;
        }

        int $dirty1;
        // maxLines starts the second word in slot 0. The 0x30000 part is set whether or not
        // maxLines changed.
        if ($composer.changed(maxLines)) {
            $dirty1 = 196612;
        } else {
            $dirty1 = 196610;
        }

        if ($composer.changed(stateManager)) {
            $dirty1 |= 32;
        } else {
            $dirty1 |= 16;
        }

        // The leadingBlock slot is set to a fixed pattern instead of being tested with changed.
        $dirty1 |= 384;

        if ($composer.changed(formFieldOptions)) {
            $dirty1 |= 2048;
        } else {
            $dirty1 |= 1024;
        }

        if ($composer.changed(serializationState)) {
            $dirty1 |= 16384;
        } else {
            $dirty1 |= 8192;
        }

        Function1 resolvedLeading;
        // The body runs if any tracked slot lacks the "same" pattern in either word, or if bit 0
        // of $changed is set. When every slot reports "same", the group is skipped and the
        // previous output stands.
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x12493) != 74898)) {
            $composer.startDefaults();
            Object empty = ComposerConstants.EMPTY;
            // When bit 0 of $changed is set and defaults are still valid, the default section is
            // skipped and the passed leadingBlock is kept. Otherwise a remembered
            // DefaultLambda(10) replaces it, created only on the first composition at this call
            // site.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                resolvedLeading = leadingBlock;
            } else {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultLambda(10);
                    $composer.updateRememberedValue(remembered);
                }

                resolvedLeading = (Function1) remembered;
            }

            $composer.endDefaults();
            // The FieldState holder is created once, from the first value. Later values reach it
            // only through the side effect below.
            Object stateHolder = $composer.rememberedValue();
            if (stateHolder == empty) {
                stateHolder = StateFactory.mutableStateOf(new FieldState(value, 0L, 6));
                $composer.updateRememberedValue(stateHolder);
            }

            MutableState state = (MutableState) stateHolder;
            FieldState current = (FieldState) state.getValue();
            long selection = current.selection;
            TextRange composition = current.composition;
            // The projection keeps the stored selection and composition but always carries the
            // current value. A new side-effect holder is remembered only when this projection
            // differs from the last one.
            FieldState projected = new FieldState(new AnnotatedText(value), selection, composition);
            boolean projectedChanged = $composer.changed(projected);
            Object effect = $composer.rememberedValue();
            if (projectedChanged || effect == empty) {
                effect = new SideEffectHolder(6, projected, state);
                $composer.updateRememberedValue(effect);
            }

            SideEffectKt.sideEffect((Function0) effect, $composer);
            // Slot 0 equal to 4 means value changed. textState is then recreated, so it always
            // holds the latest caller value.
            boolean valueChanged = ($dirty & 14) == 4;
            Object text = $composer.rememberedValue();
            if (valueChanged || text == empty) {
                text = StateFactory.mutableStateOf(value);
                $composer.updateRememberedValue(text);
            }

            MutableState textState = (MutableState) text;
            formNavigator.getClass();
            FieldConfig config = new FieldConfig(singleLine, 0, true, 1, 1, FieldDefaults.DEFAULT);
            boolean multiLine = !singleLine;
            // singleLine forces both limits to 1. Otherwise the caller's values pass through, so
            // minLines 2 and maxLines 5 stay 2 and 5.
            int maxLinesValue = singleLine ? 1 : maxLines;
            int minLinesValue = singleLine ? 1 : minLines;
            // The wrapper is rebuilt when textState is a new object or when onValueChange's
            // changed bit (32 in slot 1) is set, so edits always reach the current callback.
            boolean callbackChanged = $composer.changed(textState) | ($dirty & 112) == 32;
            Object callback = $composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new ActionWrapper(onValueChange, state, textState);
                $composer.updateRememberedValue(callback);
            }

            Function1 onChange = (Function1) callback;
            // Bits of $dirty1 are shifted by 9 and masked to move these parameters' change flags
            // into the slot positions expected by render's two flag words.
            int shifted = $dirty1 << 9;
            Formatting.render(projected, onChange, modifier, textStyle, stateManager, resolvedLeading, formFieldOptions, serializationState, multiLine, minLinesValue, maxLinesValue, config, shape, enabled, keyboardActions, $composer,
                    $dirty & 0x380 | $dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    $dirty & 0xe000 | ($dirty >> 15 & 0x380 | $dirty & 0x1c00) | 0x30000);
        } else {
            $composer.skipToGroupEnd();
            resolvedLeading = leadingBlock;
        }

        // When the composer returns a restart scope, the lambda stored in it reruns FormField with
        // the same arguments, including the resolved leadingBlock, so it can recompose on its own.
        ComposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FormFieldBlock(value, onValueChange, modifier, enabled, textStyle, formNavigator, shape, singleLine, minLines, maxLines, stateManager, resolvedLeading, formFieldOptions, serializationState, keyboardActions, $changed);
        }

    }

    static {
        // Class initialisation calls SizeDefaults.size(40, 40) once and discards the result.
        SizeDefaults.size(40.0F, 40.0F);
    }
}
