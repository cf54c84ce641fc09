package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Content with a receiver scope, selected by kind: 0 is the catalog info sheet's body (the sheet
 * content, padded; the sheet state is captured for it); 1 is the catalog's scroll-to-top button,
 * which scrolls the grid back to its first item.
 */
public final class ScrollTopLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScrollTopLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (kind == 0) {
            Surfaces.layoutNode(composer, ColumnLayout.policy(UiKit.TOP, Alignments.START, composer, 0),
                    LayoutModifiers.padding4(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 20.0F, 0.0F, 20.0F, 24.0F),
                    () -> ((ComposableBlock) first).invoke(composer, 0));
            return Unit.INSTANCE;
        }
        ScopeRef coroutineScope = (ScopeRef) first;
        GridState gridState = (GridState) second;
        ControlWidgets.tonalIconButton(() -> BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (launched, continuation) -> gridState.animateScrollToItem(0, 0, (Continuation) continuation)),
                Sizing.size(ModifierCompanion.INSTANCE, 48.0F), true, null, null, null, (Function2) (c, flags) -> {
                    IconKit.icon(Icons.arrowUpward(), null, null, ColorValue.UNSPECIFIED, composer, 48, 4);
                    return Unit.INSTANCE;
                }, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
