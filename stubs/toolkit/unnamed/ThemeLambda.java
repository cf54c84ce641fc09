// Stand-in for a lambda of androidx activity's system bar style.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the dark mode test of a system bar style: true when the resources' configuration
 * is in night mode. variant is the lambda's number; the app makes variant 26 only.
 */
public final class ThemeLambda implements Function1 {
    public final int variant;

    public ThemeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object resources) {
        int uiMode = ((Resources) resources).getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
