/*
 * Function1 that returns a copy of its argument with this.config supplied to the copy helper:
 * cases 0 and default copy a GameSettings, case 1 copies a GameSessionState, and the remaining
 * placeholder arguments are left to the helper and its trailing mask. An argument of the other
 * type fails the cast with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int switching_field;
    public final Direct3dWrapper config;

    public FunctionDispatcher(Direct3dWrapper wrapper, int i) {
        this.switching_field = i;
        this.config = wrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return GameSettings.copy$default((GameSettings) obj, null, this.config, null, null, null, null, false, false, null, false, 1021);
            case 1:
                return GameSessionState.copy((GameSessionState) obj, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, this.config, false, false, null, null, null, 0, 0, null, 0L, null, 536739839);
            default:
                return GameSettings.copy$default((GameSettings) obj, null, this.config, null, null, null, null, false, false, null, false, 1021);
        }
    }
}
