// Stand-in for the UI toolkit's composable lambda and flow state functions (with the flow row and an
// icon its callers find here).
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the functions composable code remembers composable lambdas and flow states with.
 */
public abstract class ComposeRuntime {
    /** A composable lambda remembered at this point, holding the latest body. */
    public static final ComposableBlock composableLambda(int key, Object block, ComposeComposer composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == ComposerConstants.EMPTY) {
            lambda = new ComposableBlock(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    public static final void flowRow(UiModifier modifier, HorizontalArranger horizontalArrangement, Arranger verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, ComposeComposer composer, int changed,
            int defaults) {
        FlowRows.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }

    public static final IconVector deviceIcon() {
        return Icons.phoneAndroid();
    }

    /** A state that follows the flow's value while this point stays in the composition. */
    public static final ValueState collectAsState(StateFlow flow, ComposeComposer composer) {
        boolean changed = composer.changedInstance(flow);
        Object collector = composer.rememberedValue();
        if (changed || collector == ComposerConstants.EMPTY) {
            collector = new FlowStateCollector(flow, composer.composition.recomposer.getEffectCoroutineContext());
            composer.updateRememberedValue(collector);
        }
        return ((FlowStateCollector) collector).state;
    }
}
