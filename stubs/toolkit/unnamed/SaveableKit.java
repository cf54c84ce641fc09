// Stand-in for the UI toolkit's saveable remember (with the pager and view parent its callers find here).
package unnamed;

import java.util.Arrays;
import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for rememberSaveable: remembers the value init makes while inputs stay the same. This
 * plain stand-in keeps it for the life of the composition and does not save it with the saver.
 */
public abstract class SaveableKit {
    public static final Object rememberSaveable(Object[] inputs, Object saver, Function0 init, ComposeComposer composer, int changed) {
        boolean invalid = composer.changed(Arrays.asList(inputs));
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerConstants.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static final Object rememberSaveable(Object[] inputs, Function0 init, ComposeComposer composer) {
        return rememberSaveable(inputs, null, init, composer, 0);
    }

    public static final void horizontalPager(PagerState state, UiModifier modifier, Object contentPadding, Object pageSize,
            Object flingBehavior, Object verticalAlignment, boolean reverseLayout, Object key, Object nestedScrollConnection,
            Object snapPosition, Function4 content, ComposeComposer composer, int changed) {
        Pagers.horizontalPager(state, modifier, contentPadding, pageSize, flingBehavior, verticalAlignment, reverseLayout, key,
                nestedScrollConnection, snapPosition, content, composer, changed);
    }

    /** The view's parent in its view tree. */
    public static final ViewParent parentOf(View view) {
        return view.getParent();
    }
}
