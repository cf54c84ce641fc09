/*
 * Composable content that wraps its content in a bordered, pointer-aware box. It resolves a colour
 * from the background colour and border width, converts backgroundOpacity to pixels, and builds a
 * border modifier from the shape, that colour and the brush. It then adds a remembered pointer
 * handler and a remembered no-op pointer input. Finally it emits a top-start box node and invokes
 * content inside it before closing the node.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInputBox implements Function2 {
    public final long backgroundColor;
    public final float backgroundOpacity;
    public final BorderSpec borderBrush;
    public final float borderWidth;
    public final Modifier modifier;
    public final SpringSpecFactory shape;
    public final Function2 content;

    public PointerInputBox(Modifier modifier, SpringSpecFactory springSpecFactory, long backgroundColor, float borderWidth, BorderSpec borderSpec, float backgroundOpacity, Function2 composableContent) {
        this.modifier = modifier;
        this.shape = springSpecFactory;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.borderBrush = borderSpec;
        this.backgroundOpacity = backgroundOpacity;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeComposer composeComposer2 = (ComposeComposer) o;
        int changedFlags = ((Number) o1).intValue();
        // Bit 0 and whether the low two flag bits differ from 2 go to shouldExecute. A false
        // result skips straight to skipToGroupEnd at the end.
        boolean shouldRender = composeComposer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            long jResolveColor = BorderHelpers.resolveColor(this.backgroundColor, this.borderWidth, composeComposer2);
            // The value is converted with the current LocalDensity, so it is used as a size, not
            // as an alpha.
            float fToPx = ((LayoutContext) composeComposer2.consume(CompositionLocals.LocalDensity)).toPx(this.backgroundOpacity);
            Modifier modifierBorderHelpers = BorderHelpers.borderModifier(this.modifier, this.shape, jResolveColor, this.borderBrush, fToPx);
            Object objRememberedValue = composeComposer2.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The two remembered slots are read in this fixed order. Each is filled only on first
            // composition, so recompositions reuse the same handler objects. Reordering the reads
            // would swap the stored values.
            if (objRememberedValue == empty) {
                objRememberedValue = new PointerHandler(24);
                composeComposer2.updateRememberedValue(objRememberedValue);
            }
            Modifier modifierAddHandler = PointerModifiers.addHandler(modifierBorderHelpers, false, (Function1) objRememberedValue);
            Object objRememberedValue2 = composeComposer2.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = PointerEventHandlers.NO_OP;
                composeComposer2.updateRememberedValue(objRememberedValue2);
            }
            // Using Unit as the key means the pointer input block is not restarted because of
            // recomposition.
            Modifier modifierPointerInput = PointerInputs.pointerInput(modifierAddHandler, unit, (PointerInputEventHandler) objRememberedValue2);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxComposables.boxMeasurePolicy(Alignments.topStart, true);
            int iCurrentKeyHash = ComposeKeys.currentKeyHash(composeComposer2);
            CompositionLocalMap localMap = composeComposer2.currentCompositionLocalScope();
            Modifier modifierComposedModifier = ComposeUi.materializeModifier(composeComposer2, modifierPointerInput);
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            composeComposer2.startNode();
            if (composeComposer2.inserting) {
                composeComposer2.createNode(nodeFactory);
            } else {
                composeComposer2.useNode();
            }
            Updater.set(ComposeNodes.SET_MEASURE_POLICY, composeComposer2, measurePolicyBoxMeasurePolicy);
            Updater.set(ComposeNodes.SET_DENSITY, composeComposer2, localMap);
            NodeSetter objSet = ComposeNodes.SET_KEY;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composeComposer2.inserting || !Intrinsics.areEqual(composeComposer2.rememberedValue(), iCurrentKeyHash)) {
                Updater.applyKeyHash(iCurrentKeyHash, composeComposer2, iCurrentKeyHash, objSet);
            }
            Updater.set(ComposeNodes.SET_MODIFIER, composeComposer2, modifierComposedModifier);
            Integer integer = 0;
            // Content runs after the node's setters and before endGroup, so what it emits attaches
            // as children of this box. It receives changed flags 0.
            this.content.invoke(composeComposer2, integer);
            // Closes the box node opened by startNode above.
            composeComposer2.endGroup(true);
            return unit;
        }
        composeComposer2.skipToGroupEnd();
        return unit;
    }
}
