package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Downloads help dialog's confirm button (kind 0, the only one used): a text button labelled
 * "close" (LambdaDispatcher's default case) that dismisses the dialog.
 */
public final class DetailTopBar implements Function2 {
    /** LambdaDispatcher runs its default case, the close label, for any kind above 28. */
    private static final ComposableBlock CLOSE_LABEL = new ComposableBlock(-1585281856, new LambdaDispatcher(29), false);

    public final int kind;
    public final Function0 onDismiss;

    public DetailTopBar(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ControlWidgets.textButton(this.onDismiss, null, false, null, null, null, null, null, CLOSE_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
