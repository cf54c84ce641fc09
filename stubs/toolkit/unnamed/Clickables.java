// Stand-in for the UI toolkit's clickable modifier function.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the modifier that makes a node respond to taps. */
public final class Clickables {
    private Clickables() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }
}
