package unnamed;

import kotlin.jvm.functions.Function1;

/** Returns a copy of the given GameSettings with the input API replaced; kind is 1. */
public final class InputApiRequest implements Function1 {
    public final InputMode inputApi;
    public final int kind;

    public InputApiRequest(InputMode inputApi, int kind) {
        this.inputApi = inputApi;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // 991 clears only bit 5, the input API.
        return GameSettings.copy((GameSettings) value, null, null, null, null, null, inputApi, false, false, null, false, 991);
    }
}
