package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The touch editor's middle button label (kind 1): the selected control's layout is on or off; it
 * reads off only for a layout that is turned off.
 */
public final class ValueLabel implements Function3 {
    public final int kind;
    public final ButtonLayout layout;

    public ValueLabel(int kind, ButtonLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean off = layout != null && !layout.enabled;
        String text = MatrixUtils.stringResource(off ? R.string.game_session_value_off : R.string.game_session_value_automatic, composer);
        TextKit.text(text, null, 0L, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x3FFFE & ~(64 | 16384));
        return Unit.INSTANCE;
    }
}
