package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the given state with the aspect ratio replaced. kind selects the state type; any
 * value other than 1 is treated as GameSettings.
 */
public final class TransformFunction implements Function1 {
    public final int kind;
    public final AspectRatio aspectRatio;

    public TransformFunction(AspectRatio aspectRatio, int kind) {
        this.kind = kind;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (kind) {
            case 0: {
                GameSettings current = (GameSettings) value;
                current.getClass();

                // 1019 is all ten bits except bit 2, so only the third field, the aspect ratio, comes
                // from the arguments.
                result = GameSettings.copy(
                        current, null, null, aspectRatio, null, null, null, false, false, null, false, 1019
                );
                break;
            }
            case 1: {
                GameSessionState current = (GameSessionState) value;
                current.getClass();

                result = GameSessionState.copy(
                        current,
                        null, null, null,
                        false, false, false, false, false, false, false,
                        aspectRatio,
                        null, null, null, null, null, null,
                        false, false,
                        null, null, null,
                        0, 0, null,
                        0L, null,
                        536868863
                );
                break;
            }
            default: {
                GameSettings current = (GameSettings) value;
                current.getClass();

                result = GameSettings.copy(
                        current, null, null, aspectRatio, null, null, null, false, false, null, false, 1019
                );
                break;
            }
        }

        return result;
    }
}
