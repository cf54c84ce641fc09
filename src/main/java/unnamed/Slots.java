package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

/**
 * The fixed composable blocks of the controls profile screen: the write error dialog's title
 * (noIcon) and text (noLabel, empty: the app gives it no message), and the touch editor's reset
 * (noContent) and done (noTrailing) button labels; with roundToInt of the standard library.
 */
public final class Slots {
    public static final ComposableBlock noIcon = new ComposableBlock(-1096421531,
            (Function2) (composer, changed) -> text(R.string.controls_profile_title, (ComposeComposer) composer), false);
    public static final ComposableBlock noLabel = new ComposableBlock(1502361124, (Function2) (composer, changed) -> Unit.INSTANCE, false);
    public static final ComposableBlock noContent = new ComposableBlock(-1843162306,
            (Function3) (scope, composer, changed) -> text(R.string.controls_reset, (ComposeComposer) composer), false);
    public static final ComposableBlock noTrailing = new ComposableBlock(1331427969,
            (Function3) (scope, composer, changed) -> text(R.string.controls_done, (ComposeComposer) composer), false);

    private Slots() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    private static Unit text(int id, ComposeComposer composer) {
        TextKit.text(MatrixUtils.stringResource(id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        return Unit.INSTANCE;
    }
}
