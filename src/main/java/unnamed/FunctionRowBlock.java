package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The on-screen keyboard's rows of keys as a composable block. Made with the caller's changed
 * flags, it is the restart block of {@link KeyboardKt#FunctionRow} and composes it again, marked as
 * forced. Made without, it is the content of the keyboard panel: the rows stacked in a column 5 dp
 * apart, the same gap as between keys.
 */
public final class FunctionRowBlock implements Function2 {
    public final SessionScope scope;
    public final Function0 actionCallback;
    public final int changed;
    public final boolean restart;

    public FunctionRowBlock(SessionScope scope, Function0 actionCallback, int changed) {
        this.scope = scope;
        this.actionCallback = actionCallback;
        this.changed = changed;
        this.restart = true;
    }

    public FunctionRowBlock(SessionScope scope, Function0 actionCallback) {
        this.scope = scope;
        this.actionCallback = actionCallback;
        this.changed = 0;
        this.restart = false;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        if (this.restart) {
            KeyboardKt.FunctionRow(this.scope, this.actionCallback, c, ChangedFlags.update(this.changed | 1));
        } else {
            Surfaces.layoutNode(c, ColumnLayout.policy(new SpacedArrangement(5.0F, true, new CommonLambda(1)), Alignments.START, c, 0),
                    LayoutModifiers.padding(ModifierCompanion.INSTANCE, 8.0F),
                    () -> KeyboardKt.FunctionRow(this.scope, this.actionCallback, c, 0));
        }
        return Unit.INSTANCE;
    }
}
