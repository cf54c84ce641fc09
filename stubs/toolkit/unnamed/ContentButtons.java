// Stand-in for a holder the build merged: an outlined button and the label a status banner gives it.
package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for a merged holder: render is ControlWidgets.outlinedButton. */
public final class ContentButtons {
    /** The retry label of a status banner's button (found here by its caller). */
    public static final ComposableBlock DEFAULT_CONTENT = new ComposableBlock(-1240618557, (Function3) (scope, c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        TextKit.text(ResourceKit.string(R.string.runtime_download_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }, false);

    private ContentButtons() {
    }

    public static void render(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            BorderStroke border, Function3 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
