package unnamed;

/**
 * What a disposable effect leaves behind, kind being the call site's case in the merged class:
 * kind 3 (a text field restarting keyboard input) disposes nothing; kind 10 takes the slot state
 * off the captured holder; kind 8 gives a game session's hardware input back (SessionController.cancel).
 * Kinds 1, 2 (window bars hidden), 4, 7 (landscape orientation), 9 and 11 dispose nothing.
 */
public final class DisposeResult implements DisposableEffectResult {
    public final int kind;
    public final Object captured;

    public DisposeResult(int kind) {
        this.kind = kind;
        this.captured = null;
    }

    public DisposeResult(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void dispose() {
        if (this.kind == 10) {
            ((SlotStateHolder) this.captured).state = null;
        } else if (this.kind == 8) {
            ((SessionController) this.captured).cancel();
        }
    }
}
