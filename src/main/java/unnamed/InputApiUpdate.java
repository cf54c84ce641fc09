package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the given GameSessionState with the chosen input API (requested) and the one
 * it resolves to (resolved); kind is 14.
 */
public final class InputApiUpdate implements Function1 {
    public final int kind;
    public final InputMode requested;
    public final InputMode resolved;

    public InputApiUpdate(int kind, InputMode requested, InputMode resolved) {
        this.kind = kind;
        this.requested = requested;
        this.resolved = resolved;
    }

    @Override
    public final Object invoke(Object value) {
        // 536821759 clears bits 14 and 15, the chosen and the resolved input API.
        return GameSessionState.copy((GameSessionState) value, null, null, null, false, false, false, false, false, false, false, null, null, null, requested, resolved, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536821759);
    }
}
