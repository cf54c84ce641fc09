/*
 * Function2 that, when invoked with a ComposeComposer and an Integer, renders
 * PrefixPanels.TogglePanel for mode 0 and PrefixPanels.ToggleSection for any other mode. Both use
 * the stored toggle and session handler, pass ChangedFlags.update(1) and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultBinder implements Function2 {
    public final int mode;
    public final Toggle window;
    public final SessionMenuHandler session;

    public ResultBinder(Toggle toggle, SessionMenuHandler controller, int flags, int mode) {
        this.mode = mode;
        this.window = toggle;
        this.session = controller;
    }

    @Override
    public final Object invoke(Object composeComposer, Object obj) {
        ComposeComposer composer = (ComposeComposer) composeComposer;
        ((Integer) obj).getClass();
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PrefixPanels.TogglePanel(this.window, this.session, composer, ChangedFlags.update(1));
                return unit;
            default:
                PrefixPanels.ToggleSection(this.window, this.session, composer, ChangedFlags.update(1));
                return unit;
        }
    }
}
