package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument callbacks of the onboarding, session and Downloads screens, selected by kind: 3
 * hands a back handler its latest onBack, 16 downloads a runtime component, 20 is the session's
 * back press (it opens the in-game menu unless the menu is already open), 27 selects a controls
 * mode and 28 a storage target.
 */
public final class ClickLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                ((BackHandlerState) first).onBack = (Function0) second;
                break;
            case 20: {
                GameSessionState state = (GameSessionState) ((MutableState) second).getValue();
                if (!state.menuOpen) {
                    ((WinePrefixViewModel) first).showMenu();
                }
                break;
            }
            case 27:
                ((Function1) first).invoke(second);
                break;
            case 16:
                // The Downloads screen's download button: enqueues the component by id.
                ((Function1) first).invoke(((RuntimeComponent) second).componentId);
                break;
            default:
                ((Function1) first).invoke(((StorageOption) second).target);
                break;
        }
        return Unit.INSTANCE;
    }
}
