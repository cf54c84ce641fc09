/*
 * Function4 that draws one setup step page: the second argument is an index into SetupStep.ENTRIES
 * and the fourth carries change flags. It builds an outer layout node, with clip, scroll and
 * padding modifiers, holding an inner weighted node, then renders the step through
 * OnboardingScreens.renderCurrentStep with the stored state and callbacks. Each node is created
 * when the composer is inserting and reused otherwise, gets its measure policy, locals, key hash
 * and modifier in that order, and is closed by one of the two endGroup calls at the end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SettingsItemContent implements Function4 {
    public final float width;
    public final ComponentsState state;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final Function1 onCancel;

    public SettingsItemContent(float width, ComponentsState state, Function0 onSelect, Function0 onDismiss, Function1 onConfirm, Function1 onCancel) {
        this.width = width;
        this.state = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = (Integer) obj2;
        ComposeComposer composeComposer = (ComposeComposer) obj3;
        int intValue2 = (Integer) obj4;
        // If the caller left bits 0x30 unset, the index's own change status fills them: 32 when
        // changed, 16 when not.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composeComposer.changed(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 0x91 read 144, e.g. flags 0x90 give 144
        // while flags 0x20 give 0.
        if (composeComposer.shouldExecute(intValue2 & 1, (intValue2 & 0x91) != 144)) {
            SetupStep stepType = (SetupStep) SetupStep.ENTRIES.get(intValue);
            UiModifier clipped = ShapeModifiers.clip(OnboardingScreens.applyScrollModifier(Sizing.FILL_MAX_SIZE, OnboardingScreens.rememberTextStyle(composeComposer)), Shapes.ROUNDED);
            float f = this.width;
            // The width field is passed as the first and third padding values, with 36 and 152 as
            // the other two.
            UiModifier padded = LayoutModifiers.padding4(clipped, f, 36.0f, f, 152.0f);
            MeasurePolicy outerPolicy = StyleCache.rememberStyle(Arrangements.top, Alignments.CENTER_HORIZONTALLY, composeComposer, 54);
            int keyHash = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap locals = composeComposer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composeComposer, padded);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(constructor);
            } else {
                composeComposer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composeComposer, outerPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            Updater.set(setLocals, composeComposer, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = UiNodeSetters.SET_HASH;
            Updater.set(setCompositeKeyHash, composeComposer, keyHashValue);
            Function1 applyCompositeKeyHash = UiNodeSetters.SET_REUSE;
            // The outer node sets the key hash directly and runs the reuse hook through init,
            // whereas the inner node uses updateKeyAndBlock for both.
            Updater.init(composeComposer, applyCompositeKeyHash);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composeComposer, materialized);
            UiModifier contentModifier = Sizing.widthIn(new LayoutWeightElement(1.0f, true), 0.0f, 920.0f, 1);
            MeasurePolicy innerPolicy = StyleCache.rememberStyle(Arrangements.center, Alignments.CENTER_HORIZONTALLY, composeComposer, 48);
            int innerKeyHash = Long.hashCode(composeComposer.compoundKeyHash);
            CompositionLocalMap innerLocals = composeComposer.currentCompositionLocalScope();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composeComposer, contentModifier);
            // Inner node, nested inside the outer one until the first endGroup closes it.
            composeComposer.startReusableNode();
            if (composeComposer.inserting) {
                composeComposer.createNode(constructor);
            } else {
                composeComposer.useNode();
            }
            Updater.set(setMeasurePolicy, composeComposer, innerPolicy);
            Updater.set(setLocals, composeComposer, innerLocals);
            Updater.updateKeyAndBlock(innerKeyHash, composeComposer, setCompositeKeyHash, composeComposer, applyCompositeKeyHash);
            Updater.set(setModifier, composeComposer, innerMaterialized);
            // Step content is emitted inside the inner node, so it lays out under the inner node's
            // center arrangement.
            OnboardingScreens.renderCurrentStep(stepType, this.state, this.onSelect, this.onDismiss, this.onConfirm, this.onCancel, composeComposer, 0);
            // The first endGroup closes the inner node and the second the outer one; dropping
            // either leaves the composition groups unbalanced.
            composeComposer.endGroup(true);
            composeComposer.endGroup(true);
        } else {
            composeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
