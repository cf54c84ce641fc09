// Stand-in for the UI toolkit's saveable remember.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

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
}
