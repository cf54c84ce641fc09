// Stand-in for the UI toolkit's progress indicators, under the name their callers use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the progress indicators called under this holder's name; linear is Progress.linear. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linear(Function0 progress, UiModifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, ComposeComposer composer, int changed) {
        Progress.linear(progress, modifier, color, trackColor, composer);
    }
}
