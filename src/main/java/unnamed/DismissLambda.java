package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The show and dismiss actions of the catalog's sheets and dialogs, each writing one remembered
 * state, selected by kind: 2 shows the information sheet, 3 hides it, 5 closes the trailer dialog
 * (no link selected), 6 closes the screenshot gallery (no index).
 */
public final class DismissLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public DismissLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
